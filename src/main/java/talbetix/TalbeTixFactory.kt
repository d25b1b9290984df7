/*
 * Builds a TalbeTixModel from an offer and two callbacks that each receive that offer.
 */
package talbetix

import specialoffers.OfferModel

interface TalbeTixFactory {

    fun create(
        model: OfferModel,
        primaryClick: (OfferModel) -> Unit,
        secondaryClick: (OfferModel) -> Unit
    ): TalbeTixModel
}
