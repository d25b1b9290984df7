package api

import app.creditrequest.di.CreditRequestModule
import app.livedata.ServiceFactory
import app.loan.application.ElmaCreditApi
import javax.inject.Provider

/** The credit API of step 2's loan repository, made by the user component's service factory. */
object ApiServiceFactory {
    @JvmStatic
    fun create(module: CreditRequestModule, services: Provider<ServiceFactory>): Provider<ElmaCreditApi> =
        Provider { services.get().createService(ElmaCreditApi::class.java) }
}
