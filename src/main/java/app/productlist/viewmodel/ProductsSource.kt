/*
 * Gives PromoOfferBase lists as a nullable snapshot, a BehaviorSubject of updates, and a Single.
 */
package app.productlist.viewmodel

import app.promo.PromoOfferBase

interface ProductsSource {
    fun getProducts(): List<PromoOfferBase>?
    fun getTitle(): io.reactivex.rxjava3.subjects.BehaviorSubject<List<PromoOfferBase>>
    fun getProductsSingle(): io.reactivex.rxjava3.core.Single<List<PromoOfferBase>>
}
