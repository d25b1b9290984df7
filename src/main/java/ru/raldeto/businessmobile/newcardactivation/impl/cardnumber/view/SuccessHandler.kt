/*
 * Sets the state to Success, then posts a CardIdEvent carrying the activation event's card id.
 */
package ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view

import app.cardactivation.CardIdEvent
import app.cardproduct.model.CardActivationEvent

class SuccessHandler(private val impl: CardNumberViewModelImpl) : (CardActivationEvent) -> Unit {
    override fun invoke(it: CardActivationEvent) {
        impl.state.value = CardNumberNavigation.Success
        impl.navigation.value = CardIdEvent(it.cardId)
    }
}
