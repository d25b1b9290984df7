/*
 * Contract for two one-shot Rx lookups: one driven by a ProductQuery, one by a PaymentMode.
 */
package product.data

import app.message.PaymentMode
import app.token.model.Product
import app.token.model.ProductQuery
import app.token.model.TokenState
import io.reactivex.rxjava3.core.Single

interface ProductRepository {
    fun fetchProducts(query: ProductQuery): Single<TokenState>

    fun fetchProductsByType(type: PaymentMode): Single<Product>
}
