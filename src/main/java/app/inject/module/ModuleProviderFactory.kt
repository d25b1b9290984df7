package app.inject.module

import app.credit.PaymentsRepository
import app.credit.PaymentsRepositoryImpl
import app.creditdetails.args.CreditDetailsFragmentArgs
import javax.inject.Provider

/**
 * One of the screens' hand-numbered providers that bind an implementation to the interface the next
 * link takes: [kind] picks which, for the screen's [module], from what [provider] gives.
 */
class ModuleProviderFactory(
    val module: Any,
    val provider: Provider<*>,
    val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        // the credit payments tab: its payments repository
        21 -> {
            module as CreditDetailsFragmentArgs
            provider.get() as PaymentsRepositoryImpl as PaymentsRepository
        }
        else -> throw AssertionError(kind)
    }
}
