package moduleproviders

import app.core.di.CreditCardStep5Holder
import app.order.OrderRepository
import app.order.OrderSource
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that bind an implementation to the
 * interface the next link takes: [caseIndex] picks which, for the screen's [module], from what
 * [provider] gives.
 */
class ModuleProviderFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the credit card request's fifth step: its delivery data source
        10 -> {
            module as CreditCardStep5Holder
            provider.get() as OrderRepository as OrderSource
        }
        else -> throw AssertionError(caseIndex)
    }
}
