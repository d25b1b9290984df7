package app.mappers

import app.promo.PromoId
import app.promo.PromoOffer
import io.reactivex.rxjava3.functions.Function
import personal.NewCreditCardWidget

/**
 * Turns the new credit card widget into the offer the favourites screen shows: its text under the
 * title, its button text in the footer, and the message shown instead of the button as the
 * description.
 */
object PromoOfferMapper : Function<NewCreditCardWidget, PromoOffer> {

    override fun apply(widget: NewCreditCardWidget): PromoOffer = PromoOffer(
        promoId = PromoId(widget.id),
        title = widget.title,
        subtitle = widget.text,
        description = widget.showMessageInstead,
        backgroundUrl = widget.backgroundUrl,
        footer = widget.buttonText
    )
}
