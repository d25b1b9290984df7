package providers

import app.livedata.ServiceFactory
import app.provider.card.CreditCardRequestStep4Args
import javax.inject.Provider
import statementdata.CreditStatementApi

/**
 * One of the screens' hand-numbered switching providers that make an API for a screen's module:
 * [caseIndex] picks which, from the service factory [provider] gives.
 */
class SwitchProvider(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the credit card request's fourth step: its additional data API
        9 -> {
            module as CreditCardRequestStep4Args
            (provider.get() as ServiceFactory).createService(CreditStatementApi::class.java)
        }
        else -> throw AssertionError(caseIndex)
    }
}
