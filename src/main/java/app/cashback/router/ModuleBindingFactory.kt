package app.cashback.router

import javax.inject.Provider
import products.ProductsProviderImpl

/**
 * A binding switch of the screens' hand-built graphs: the case hands the upstream provider's class on
 * under its interface. 17: the limits list's ProductsProviderImpl as products.ProductsProvider. Its
 * caller is LimitsMainSettingsFragment.
 */
class ModuleBindingFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val caseIndex: Int,
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        17 -> provider.get() as ProductsProviderImpl
        else -> throw AssertionError(caseIndex)
    }
}
