package interactor

import io.reactivex.rxjava3.core.Single
import product.Product

/**
 * Source of the new-products catalogue shown by the products list screen.
 */
interface ProductsListInteractor {
    /**
     * Loads the products the client can open; an empty list means none is available.
     */
    fun getProducts(): Single<List<Product>>
}
