/*
 * Declares how card details become a product details model, taking an optional details handler and
 * required info and action handlers.
 */
package app.taltavia

import app.card2.CardDetails
import app.payments.product.ProductDetailsModel
import app.personal.offers.CardClickHandler

interface CardWidgetFactory {
    fun createCardWidget(
        card: CardDetails,
        onDetailsClick: CardClickHandler?,
        onInfoClick: (CardDetails) -> Unit,
        onActionClick: (CardDetails) -> Unit
    ): ProductDetailsModel

}
