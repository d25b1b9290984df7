/*
 * Carries the card id passed on when the pin screen opens.
 */
package app.cardactivation

class CardIdEvent(
    val cardId: Int
)
