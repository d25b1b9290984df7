package closinginteractors

import app.autoconfirm3.AutoConfirmSource
import closingdi.DepositClosingModule
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that bind an interactor to the interface
 * the view model takes: [caseIndex] picks which, for the screen's [module], from what [provider]
 * gives.
 */
class InteractorProviderFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the deposit closing screen: the closing source
        5 -> {
            module as DepositClosingModule
            provider.get() as AutoConfirmSource
        }
        else -> throw AssertionError(caseIndex)
    }
}
