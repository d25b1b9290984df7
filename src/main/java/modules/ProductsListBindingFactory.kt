package modules

import app.livedata.ServiceFactory
import javax.inject.Provider

/**
 * A screen module's binding, chosen by id as in the tree's other switch factories; written from its caller
 * (ProductsListFragment's graph): 9 makes the products list's products API over the app's API factory.
 */
class ProductsListBindingFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val id: Int
) : Provider<Any> {
    override fun get(): Any = when (id) {
        9 -> (module as ProductsListModule).provideProductApi(provider.get() as ServiceFactory)
        else -> throw AssertionError(id)
    }
}
