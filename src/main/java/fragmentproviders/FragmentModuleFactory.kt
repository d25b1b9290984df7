package fragmentproviders

import address2.Token
import app.core.di.CreditCardStep5Holder
import javax.inject.Provider
import utils.ViewUtils

/**
 * One of the screens' hand-numbered switching providers that read a screen's arguments:
 * [caseIndex] picks which, from the screen's [module].
 */
class FragmentModuleFactory(
    val caseIndex: Int,
    val module: Any
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the credit card request's fifth step: the request's token step 4 opened it with
        2 -> ViewUtils.getArgs<Token>((module as CreditCardStep5Holder).fragment.requireArguments())
        else -> throw AssertionError(caseIndex)
    }
}
