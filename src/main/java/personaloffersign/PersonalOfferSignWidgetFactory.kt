package personaloffersign

import app.personal.offers.OnPersonalOfferSignRef
import app.personal.offers.OnPersonalTalbeTixCloseRef
import signwidget.SignWidgetItem
import specialoffers.OfferModel

/**
 * Makes the favorites list's personal offer sign widget (layout
 * favorites_item_personal_offer_sign_widget, bound by FavoritesItemPersonalOfferSignWidgetBinding)
 * from the offer, with its sign and close actions. Written from its caller,
 * app.personal.offers.FavoritesAdapter.
 */
interface PersonalOfferSignWidgetFactory {
    fun create(widget: OfferModel, onClick: OnPersonalOfferSignRef, onClose: OnPersonalTalbeTixCloseRef): SignWidgetItem
}
