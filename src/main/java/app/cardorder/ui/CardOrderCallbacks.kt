/*
 * Gives the card order form its form view, cards repository and a close action.
 */
package app.cardorder.ui

import cards.repository.CardsRepository
import cardorder.form.CardOrderFormView

interface CardOrderCallbacks {
    val stageInfo: CardOrderFormView
    val cardDetails: CardsRepository
    fun close()
}
