package sourcefactories

import app.account.AccountRepositoryImpl
import cardstatement.CardStatementRepository
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that build a source over what [provider]
 * gives: [caseIndex] picks which.
 */
class DependencyWrapperFactory(
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the credit card request's second step: its account repository over the card statement
        5 -> AccountRepositoryImpl(provider.get() as CardStatementRepository)
        else -> throw AssertionError(caseIndex)
    }
}
