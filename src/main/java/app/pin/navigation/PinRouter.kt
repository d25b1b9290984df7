package app.pin.navigation

import ui.card.CardAction

/**
 * Receives card actions chosen on the PIN screen.
 */
interface PinRouter {

    fun route(action: CardAction)

    /** The card action the confirmation screen returned, or null when it returned none. */
    fun onCardAction(cardAction: CardAction?)
}
