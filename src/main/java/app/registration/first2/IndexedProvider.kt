package app.registration.first2

import item.repository.ItemRepositoryImpl
import javax.inject.Provider
import limits.LimitsApi
import products.ProductsProvider
import products.ProductsProviderImpl

/**
 * A class switch of the screens' hand-built graphs: the index picks the class get() builds over the
 * upstream provider's value. 1: the limits list's products provider over the limits API; 2: its
 * repository over the products provider. LimitsMainSettingsFragment is its caller.
 */
class IndexedProvider(private val provider: Provider<*>, private val index: Int) : Provider<Any> {

    override fun get(): Any = when (index) {
        1 -> ProductsProviderImpl(provider.get() as LimitsApi)
        2 -> ItemRepositoryImpl(provider.get() as ProductsProvider)
        else -> throw AssertionError(index)
    }
}
