/*
 * Declares the catalog operations: a count load, a filtered product list and an automatic
 * confirmation by index.
 */
package app.catalog2

import app.promo.PromoOfferBase
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.core.Single

interface ProductGateway {
    fun loadCount(step: Int, type: String?): Single<Int>
    fun loadAllProducts(): ArrayList<PromoOfferBase>?
    fun autoConfirm(index: Int): Single<ConfirmationStage>
}
