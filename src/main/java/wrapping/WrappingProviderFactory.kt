package wrapping

import javax.inject.Provider
import templates.InvestmentAccessApi
import templates.InvestmentTemplatesRepository

/**
 * One of the screens' hand-numbered providers that build a repository over the API [provider]
 * gives: [caseIndex] picks which.
 */
class WrappingProviderFactory(
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the BCS web view's access and template lookup
        21 -> InvestmentTemplatesRepository(provider.get() as InvestmentAccessApi)
        else -> throw AssertionError(caseIndex)
    }
}
