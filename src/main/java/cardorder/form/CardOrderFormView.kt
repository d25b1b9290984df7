/*
 * Extends the card order outputs with the contact info being ordered, a Boolean LiveData, a
 * single-observer error stream and a reset action.
 */
package cardorder.form

import androidx.lifecycle.MutableLiveData
import app.cards.model.ContactInfo
import app.livedata.SingleObserverLiveData
import cardorder.viewmodel.CardOrderViewModelOutputs
import ru.raldeto.businessmobile.newcard.impl.cardorder.view.NewCardOrderError

interface CardOrderFormView : CardOrderViewModelOutputs {
    val orderData: ContactInfo

    val commands2: MutableLiveData<Boolean>

    val results: SingleObserverLiveData<NewCardOrderError>

    fun reset()
}
