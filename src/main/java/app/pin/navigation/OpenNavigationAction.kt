/*
 * PIN effect that opens the card's navigation graph and closes this screen.
 */
package app.pin.navigation

import app.card2.CardDetails

class OpenNavigationAction(val details: CardDetails?) : PinEffect()
