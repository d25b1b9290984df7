package provision

import modules.ProductsListModule
import product.ProductRepositoryImpl
import javax.inject.Provider

/**
 * A screen module's provision, chosen by id as in the tree's other switch factories; written from its caller:
 * 19 the products list's products source (ProductsListModule over app.notifications4.ViewModelProvider 15).
 */
class ModuleProviderFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val id: Int
) : Provider<Any> {
    override fun get(): Any = when (id) {
        19 -> (module as ProductsListModule).provideProductsSource(provider.get() as ProductRepositoryImpl)
        else -> throw AssertionError(id)
    }
}
