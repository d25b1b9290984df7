package viewmodels

import app.creditcard.step1.CreditCardStep1Holder
import interactor.CreditCardRequestInteractor
import javax.inject.Provider
import tokenrepository.TokenRepositoryImpl

/**
 * One of the screens' hand-numbered switching providers that bind an implementation to the
 * interface a view model takes: [caseIndex] picks which, for the screen's [module], from what
 * [provider] gives.
 */
class ModuleBoundProvider(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the credit card request's first step: its interactor over the passport data
        15 -> {
            module as CreditCardStep1Holder
            provider.get() as TokenRepositoryImpl as CreditCardRequestInteractor
        }
        else -> throw AssertionError(caseIndex)
    }
}
