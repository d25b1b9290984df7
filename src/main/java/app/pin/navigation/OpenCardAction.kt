/*
 * PIN effect carrying card details to open; a null value opens nothing.
 */
package app.pin.navigation

import app.card2.CardDetails

class OpenCardAction(val account: CardDetails?) : PinEffect()
