/*
 * Kinds of action available for a card: details, replenishment and Google Pay.
 */
package ui.card

enum class CardAction {
    CardDetails,
    CardReplenish,
    CardGooglePay
}
