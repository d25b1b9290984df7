package app.cardactivation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberNavigation

/**
 * Card number screen state; the number error and the card id events are single observer live data.
 */
interface CardNumberViewModel {
    fun getState(): LiveData<CardNumberNavigation>
    fun getNumberError(): SingleObserverLiveData<ErrorState>
    fun getNumberInput(): MutableLiveData<String>
    fun getCardIdEvents(): SingleObserverLiveData<CardIdEvent>
    fun getNumberValid(): MutableLiveData<Boolean>
    fun submit()
    fun clearSubscriptions()
}
