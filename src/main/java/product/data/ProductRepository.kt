package product.data

import app.message.PaymentMode
import app.token.model.Product
import app.token.model.ProductQuery
import app.token.model.TokenState
import sa.w_2

interface ProductRepository {
    /**
     * Sends the query and returns the resulting token state.
     */
    fun fetchProducts(query: ProductQuery): w_2<TokenState>

    /**
     * Fetches a product for the given payment mode.
     */
    fun fetchProductsByType(type: PaymentMode): w_2<Product>
}
