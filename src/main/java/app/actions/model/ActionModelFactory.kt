/*
 * Turns a handler and an offer into an ActionModel for display.
 */
package app.actions.model

import app.personal.offers.NewCardDocSignHandler
import app.promo.PromoOffer

interface ActionModelFactory {
    fun create(handler: NewCardDocSignHandler, state: PromoOffer): ActionModel
}
