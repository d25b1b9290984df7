package product

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

/**
 * The products the client can open (the products list screen's rows), as product.ProductRepositoryImpl reads
 * them; app.notifications4.ViewModelProvider 15 builds that repository over it. The path follows
 * productinfo.ProductApi's "personal/products/{productType}/info" and is a guess.
 */
interface ProductApi {

    @GET("personal/products")
    fun getProducts(): Single<List<ProductDto>>
}
