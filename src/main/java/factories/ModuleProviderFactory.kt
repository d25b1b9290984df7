package factories

import alnefen.EmploymentApi
import app.livedata.ServiceFactory
import app.service.CreditCardRequestStep3Holder
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that make an API for a screen's module:
 * [caseIndex] picks which, from the service factory [provider] gives.
 */
class ModuleProviderFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the credit card request's third step: its employment data API
        8 -> {
            module as CreditCardRequestStep3Holder
            (provider.get() as ServiceFactory).createService(EmploymentApi::class.java)
        }
        else -> throw AssertionError(caseIndex)
    }
}
