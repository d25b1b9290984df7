/*
 * Same code as the primary handler: a no-argument action that passes its bound offer to the
 * callback.
 */
package talbetix

import specialoffers.OfferModel

class ModelSecondaryClickHandler(
    private val onClick: (OfferModel) -> Unit,
    private val offerModel: OfferModel
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(offerModel)
    }
}
