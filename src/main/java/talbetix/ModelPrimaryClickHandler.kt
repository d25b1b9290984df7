/*
 * Binds one OfferModel to a callback, giving a no-argument action that passes that offer.
 */
package talbetix

import specialoffers.OfferModel

class ModelPrimaryClickHandler(
    private val onClick: (OfferModel) -> Unit,
    private val offerModel: OfferModel
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(offerModel)
    }
}
