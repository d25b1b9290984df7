package interactor

import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Single
import product.Product
import product.ProductRepositoryImpl

/**
 * The products list's loads: the repository's products, fetched on the I/O scheduler and delivered on the main
 * thread, as the view model subscribes to them (the products list screen's graph, wrapping.WrappedProviderFactory 7).
 */
class ProductsListInteractorImpl(private val repository: ProductRepositoryImpl) : ProductsListInteractor {

    override fun getProducts(): Single<List<Product>> = repository.getProducts().ioMainSingle()
}
