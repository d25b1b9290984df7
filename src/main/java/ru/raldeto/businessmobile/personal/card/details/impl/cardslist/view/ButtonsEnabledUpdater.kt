/*
 * Recomputes the shared flag when the charge state changes, reading the replenish state's current
 * value. The flag becomes true while either a charge or a replenish is in progress. The reverse
 * updater covers replenish changes, so either source refreshes it.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.ChargeState
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModel.ReplenishState

internal class ButtonsEnabledUpdater(
    private val replenishState: LiveData<ReplenishState>,
    private val buttonsEnabled: MediatorLiveData<Boolean>
) : (ChargeState?) -> Unit {
    override fun invoke(chargeState: ChargeState?) {
        // Does nothing until both states hold a value, leaving the flag unset or at its last
        // value.
        if (chargeState != null && replenishState.value != null) {
            val lockedActivated = chargeState == ChargeState.ChargeInProgress || replenishState.value == ReplenishState.ReplenishInProgress
            buttonsEnabled.value = lockedActivated
        }
    }
}
