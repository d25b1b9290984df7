/*
 * Two delivery choices, Bank and Courier, held by CardOptions.deliveryType.
 */
package app.cards.model

enum class CardDeliveryType {
    Bank,
    Courier
}
