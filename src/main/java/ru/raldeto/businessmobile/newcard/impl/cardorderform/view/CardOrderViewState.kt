/*
 * The card order screen's states are idle, a loaded form, or a chosen result.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorderform.view

import app.cards.model.NewCardForm

sealed class CardOrderViewState {
    object Idle : CardOrderViewState()
    class Form(val form: NewCardForm) : CardOrderViewState()
    class TypeSelected(val type: CardOrderResult) : CardOrderViewState()
}
