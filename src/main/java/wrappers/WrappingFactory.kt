package wrappers

import app.operation.local.BcsInvestmentApi
import app.operation.local.BcsInvestmentDataSource
import javax.inject.Provider

/**
 * One of the screens' hand-numbered providers that build a source over the API [provider] gives:
 * [caseIndex] picks which.
 */
class WrappingFactory(
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the BCS launch screen's terms and consent
        22 -> BcsInvestmentDataSource(provider.get() as BcsInvestmentApi)
        else -> throw AssertionError(caseIndex)
    }
}
