package services

import app.creditrequest.di.CreditRequestModule
import app.loan.application.ElmaCreditRepositoryImpl
import app.loan.application.LoanApi
import javax.inject.Provider

/** Step 2's loan repository, handed on as the interface the profile service takes. */
object CreditRequestServiceFactory {
    @JvmStatic
    fun create(module: CreditRequestModule, repository: Provider<ElmaCreditRepositoryImpl>): Provider<LoanApi> =
        Provider { repository.get() }
}
