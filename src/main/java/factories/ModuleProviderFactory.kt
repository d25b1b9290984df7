package factories

import bcswebviewdi.BcsWebviewModule
import templates.InvestmentAccessApi
import alnefen.EmploymentApi
import app.livedata.ServiceFactory
import app.service.CreditCardRequestStep3Holder
import address.AddressSearchHost
import dadata.PartySuggestionApi
import retrofit2.Retrofit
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
        // the BCS investment web view: its access API
        7 -> {
            module as BcsWebviewModule
            (provider.get() as ServiceFactory).createService(InvestmentAccessApi::class.java)
        }
        // the credit card request's third step: its employment data API
        8 -> {
            module as CreditCardRequestStep3Holder
            (provider.get() as ServiceFactory).createService(EmploymentApi::class.java)
        }
        // the organization suggestions (Dadata): their API, from the Dadata host's Retrofit
        12 -> {
            module as AddressSearchHost
            (provider.get() as Retrofit).create(PartySuggestionApi::class.java)
        }
        else -> throw AssertionError(caseIndex)
    }
}
