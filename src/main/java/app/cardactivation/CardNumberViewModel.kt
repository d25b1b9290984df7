package app.cardactivation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberNavigation

/**
 * Card number screen state; numberError and numberInput are single observer live data.
 */
interface CardNumberViewModel {
    val state: LiveData<CardNumberNavigation>
    val errorMessage: MutableLiveData<String>
    val numberError: SingleObserverLiveData<*>
    val numberInput: SingleObserverLiveData<*>
    val navigation: MutableLiveData<*>
    fun submit()
}
