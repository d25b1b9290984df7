package app.factory3

import app.promo.PromoOfferBase
import fb.l_2
import sa.n_2
import sa.w_2

interface ProductsInteractor {

    fun getAllProducts(): n_2<List<PromoOfferBase>>

    fun loadDetails() : w_2<ProductInfo>

    /**
     * Requests the given limit for the product, then runs the confirmation flow.
     */
    fun requestCreditLimit(product: PromoOfferBase, limit: Double): l_2<*, *>
}
