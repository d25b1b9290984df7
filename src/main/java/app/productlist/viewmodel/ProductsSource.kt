package app.productlist.viewmodel

import app.promo.PromoOfferBase

/**
 * getProducts returns a nullable list, so callers must handle null; getProductsSingle always
 * yields a list or an error.
 */
internal interface ProductsSource {
    fun getProducts(): List<PromoOfferBase>?
    fun getTitle(): rb.a_2
    fun getProductsSingle(): sa.w_2<List<PromoOfferBase>>
}
