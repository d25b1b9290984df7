/*
 * Builds an OfferCardModel from a promo item and its click and close callbacks.
 */
package app.personal.offers

import app.promo.PromoItem

interface OfferCardModelFactory {
    fun create(
        model: PromoItem,
        onClick: CreditApplicationClick,
        onClose: CreditApplicationCloseClick
    ): OfferCardModel
}
