/*
 * Maps a PromoItem's details into an OfferCardModel and binds the item into its click lambdas.
 */
package app.personal.offers

import app.livedata.ScreenDensityResolver
import app.payments.product.ObjectPool
import app.promo.PlainPromoItem
import app.promo.PromoItem

class OfferCardModelFactoryImpl(
    val urlTemplateProcessor: ScreenDensityResolver
) : OfferCardModelFactory {
    override fun create(
        model: PromoItem,
        onClick: CreditApplicationClick,
        onClose: CreditApplicationCloseClick
    ): OfferCardModel {
        // A single click action is shared between the primary and the third lambda slot.
        val offerModelClickAction = OfferModelClickAction(onClick, model)
        // Only PlainPromoItem gets a close action; for other items onSecondaryClick is null.
        val modelClickAction = if (model is PlainPromoItem) {
            ModelClickAction(onClose, model)
        } else {
            null
        }

        // Throws NullPointerException when the item has no details.
        val details = model.details!!
        // Set when displayState is 1 or when any actionType is present.
        val hasPrimaryAction: Boolean = details.displayState == 1 ||
                details.actionType != null
        // The lambda for this slot is passed as onTertiaryClick, which OfferCardModel also needs,
        // together with a non-empty actionLabel, to set its hasPrimaryAction.
        val hasSecondaryAction: Boolean = details.actionTitle != null
        // The amountText argument receives the resolved backgroundUrlTemplate, and the card is
        // highlighted only when displayState is 3.
        return OfferCardModel(
            details.title,
            details.subtitle,
            details.amount,
            urlTemplateProcessor.resolveTemplate(details.backgroundUrlTemplate),
            details.ratePoolInfo?.let {
                // A rate is built only when ratePoolInfo is present; otherwise rate is null.
                ObjectPool(it.value, it.offerRateState)
            },
            details.displayState == 3,
            details.actionTitle,
            details.actionTitleTooltip,
           if (hasPrimaryAction) offerModelClickAction else null,
            modelClickAction,
            if (hasSecondaryAction) offerModelClickAction else null
        )
    }
}
