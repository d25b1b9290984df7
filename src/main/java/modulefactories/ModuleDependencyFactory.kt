package modulefactories

import app.providers2.CreditCardStep2Host
import cardstatement.CardStatementRepository
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that bind an implementation to the
 * interface the next link takes: [caseIndex] picks which, for the screen's [module], from what
 * [provider] gives.
 */
class ModuleDependencyFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the credit card request's second step: its card statement repository
        10 -> {
            module as CreditCardStep2Host
            provider.get() as CardStatementRepository
        }
        else -> throw AssertionError(caseIndex)
    }
}
