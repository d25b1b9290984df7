package moduleproviders

import bcswebviewdi.BcsWebviewModule
import javax.inject.Provider
import templates.InvestmentTemplatesRepository

/**
 * Hands an implementation on as the interface a screen's module binds it to: [caseIndex] picks the
 * binding. 8: the BCS web view's repository as the TemplatesRepository its source takes.
 */
class ModuleDependencyFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        8 -> {
            module as BcsWebviewModule
            provider.get() as InvestmentTemplatesRepository
        }
        else -> throw AssertionError(caseIndex)
    }
}
