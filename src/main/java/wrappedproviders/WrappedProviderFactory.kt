package wrappedproviders

import app.order.OrderSource
import creditcardstep5data.CreditCardStep5RepositoryImpl
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that build a repository over what
 * [provider] gives: [caseIndex] picks which.
 */
class WrappedProviderFactory(
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the credit card request's fifth step: its interactor over the delivery data
        8 -> CreditCardStep5RepositoryImpl(provider.get() as OrderSource)
        else -> throw AssertionError(caseIndex)
    }
}
