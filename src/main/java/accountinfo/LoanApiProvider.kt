package accountinfo

import app.creditrequest.di.CreditRequestModule
import app.loan.application.LoanApi
import javax.inject.Provider

/**
 * The credit request's LoanApi binding: the repository the provider builds (app.notifications4.ViewModelProvider
 * kind 10, ElmaCreditRepositoryImpl), which app.selection2.ViewModelSwitchFactory kind 15 puts under the profile
 * service. The step screens make it with `create(module, provider)`.
 */
class LoanApiProvider(
    private val module: CreditRequestModule,
    private val repository: Provider<*>
) : Provider<LoanApi> {

    override fun get(): LoanApi = repository.get() as LoanApi

    companion object {
        @JvmStatic
        fun create(module: CreditRequestModule, repository: Provider<*>) = LoanApiProvider(module, repository)
    }
}
