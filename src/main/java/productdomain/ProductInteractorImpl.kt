package productdomain

import app.torsafen.ioMainSingle
import interactor.ProductsListInteractor
import io.reactivex.rxjava3.core.Single
import product.Product
import products.ProductRepository

/**
 * The products list's interactor over a [ProductRepository] (`app.providers4.ViewModelFactory` case 7, which the
 * products list screen calls `wrapping.WrappedProviderFactory`): loads on the I/O thread and hands the products
 * over on the main thread.
 */
class ProductInteractorImpl(private val repository: ProductRepository) : ProductsListInteractor {

    override fun getProducts(): Single<List<Product>> = repository.getProducts().ioMainSingle()
}
