package viewmodels

import interactor.ProductsListInteractor
import modules.ProductsListModule
import javax.inject.Provider

/**
 * A screen module's binding for its view model's dependency, chosen by id as in the tree's other switch factories;
 * written from its caller: 20 the products list's interactor (ProductsListModule), which app.factory2.ViewModelFactory
 * 19 builds the list's view model over.
 */
class ViewModelBindingFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val id: Int
) : Provider<Any> {
    override fun get(): Any = when (id) {
        20 -> (module as ProductsListModule).provideInteractor(provider.get() as ProductsListInteractor)
        else -> throw AssertionError(id)
    }
}
