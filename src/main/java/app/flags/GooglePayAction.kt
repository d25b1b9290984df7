/*
 * CardAction that starts adding the given card to Google Pay.
 */
package app.flags

import app.card2.CardDetails

class GooglePayAction(val card: CardDetails) : CardAction()
