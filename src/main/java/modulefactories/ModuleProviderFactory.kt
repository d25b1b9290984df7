package modulefactories

import app.deposits3.DepositRepository
import closingdi.DepositClosingModule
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
        // the deposit closing screen: its deposit repository
        4 -> {
            module as DepositClosingModule
            provider.get() as DepositRepository
        }
        else -> throw AssertionError(caseIndex)
    }
}
