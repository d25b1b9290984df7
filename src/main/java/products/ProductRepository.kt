package products

import io.reactivex.rxjava3.core.Single
import product.Product

/**
 * The bank's products on offer, as the products domain's interactor reads them
 * (`app.providers4.ViewModelFactory` case 7 builds `productdomain.ProductInteractorImpl` over one);
 * `product.ProductRepositoryImpl` loads them from the products API.
 */
interface ProductRepository {
    fun getProducts(): Single<List<Product>>
}
