package arguments

import app.deposit.DepositDetails
import checks.NullChecks
import closingdi.DepositClosingModule
import helpers.ViewUtils
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that read a screen's arguments from its
 * [module]'s fragment: [caseIndex] picks which.
 */
class ArgumentsProviderFactory(
    val caseIndex: Int,
    val module: Any
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the deposit closing screen: the deposit it closes
        12 -> NullChecks.checkFromProvider(
            ViewUtils.readArgs<DepositDetails>((module as DepositClosingModule).fragment.requireArguments())
        )
        else -> throw AssertionError(caseIndex)
    }
}
