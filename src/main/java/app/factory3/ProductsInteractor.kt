/*
 * Product operations: a live product list, a one-shot details load, and a credit-limit request
 * that completes only after confirmation.
 */
package app.factory3

import app.promo.PromoOfferBase
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ProductsInteractor {

    fun getAllProducts(): Observable<List<PromoOfferBase>>

    fun loadDetails() : Single<ProductInfo>

    fun requestCreditLimit(product: PromoOfferBase, limit: Double): SingleFlatMap<*, ConfirmationStage>
}
