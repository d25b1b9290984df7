/*
 * Recomputes the shared flag when the replenish state changes, reading the charge state's current
 * value. The flag becomes true while either a charge or a replenish is in progress. It mirrors
 * ButtonsEnabledUpdater, so either source refreshes the same flag.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.ChargeState
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.ReplenishState

internal class ButtonsEnabledUpdaterReverse(
    private val chargeState: LiveData<ChargeState>,
    private val buttonsEnabled: MediatorLiveData<Boolean>
) : (ReplenishState?) -> Unit {
    override fun invoke(replenishState: ReplenishState?) {
        // Does nothing until both states hold a value, leaving the flag unset or at its last
        // value.
        if (replenishState != null && chargeState.value != null) {
            val lockedActivated = chargeState.value == ChargeState.ChargeInProgress || replenishState == ReplenishState.ReplenishInProgress
            buttonsEnabled.value = lockedActivated
        }
    }
}
