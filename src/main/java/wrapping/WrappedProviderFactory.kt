package wrapping

import interactor.ProductsListInteractorImpl
import product.ProductRepositoryImpl
import javax.inject.Provider

/**
 * Builds a class over the one thing its provider gives, chosen by id as in the tree's other switch factories;
 * written from its caller: 7 the products list's interactor over its products source. Each get() builds a new one.
 */
class WrappedProviderFactory(private val provider: Provider<*>, private val id: Int) : Provider<Any> {
    override fun get(): Any = when (id) {
        7 -> ProductsListInteractorImpl(provider.get() as ProductRepositoryImpl)
        else -> throw AssertionError(id)
    }
}
