/*
 * Sets out what a cashback-out screen observes and drives. Read-only LiveData carries the state,
 * the balance and the confirmation stage. Mutable LiveData holds the fields the view writes back
 * into. Errors arrive through a SingleObserverLiveData channel. Commands refresh the screen,
 * switch tabs and clear subscriptions.
 */
package app.cashback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutActionState
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutState

interface CashbackViewModel {
    fun getState(): LiveData<CardCashbackOutState>
    fun getErrorMessage(): SingleObserverLiveData<String>
    /**
     * Mediated so the cashback sum is recomputed from several sources.
     */
    fun getCashback(): MediatorLiveData<Double>
    fun getConfirmationStage(): LiveData<ConfirmationStageHolder>

    /**
     * Exposed as mutable, so callers can set the points directly rather than only observe them.
     */
    fun getPoints(): MutableLiveData<Double>
    fun getBalance(): LiveData<Double>
    fun getSelectedCard(): MutableLiveData<Double>
    fun getPointsField(): MutableLiveData<CardCashbackOutActionState>
    fun getAmountField(): MutableLiveData<String>
    fun clearDisposables()

    fun onRefresh()
    fun selectTab(index: Int)
}
