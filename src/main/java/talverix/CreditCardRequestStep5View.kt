package talverix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5Command
import app.forms.SelectionField as BranchHandler
import app.forms.SelectionField as CityHandler
import app.forms.ObjectField as CourierAddressHandler
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5ViewModelImpl.StringRequestHandler
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.Step5State

/**
 * Step five screen contract: delivery choice, payment and the state streams the view observes.
 */
interface CreditCardRequestStep5View {

    fun navigateNext()
    fun onBack()
    fun onPayClicked()
    /**
     * Switches the delivery option shown and edited on the form.
     */
    fun selectDelivery(deliveryMethod: DeliveryMethod)
    fun showDialog()
    fun hideKeyboard()
    fun refresh()

    /**
     * One-off commands for the form, kept apart from the persistent state streams.
     */
    val formEvents: LiveData<CreditCardRequestStep5Command>
    val state: LiveData<Step5State>
    /**
     * Wildcard-typed streams are read-only to callers without an unchecked cast.
     */
    val warningState: MediatorLiveData<*>
    val paymentState: CityHandler
    val timerState: MediatorLiveData<*>
    val termsState: StringRequestHandler
    val limitState: MutableLiveData<*>
    val hintState: MutableLiveData<*>
    val amountState: MutableLiveData<*>
    val cardState: MutableLiveData<*>
    val outputs: CourierAddressHandler
    val productState: BranchHandler
    val errorState: MutableLiveData<*>
    val progressState: MediatorLiveData<*>
    val submitState: MediatorLiveData<*>
}
