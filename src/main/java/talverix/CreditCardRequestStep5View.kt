package talverix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5Command
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5ViewModelImpl.BranchHandler
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5ViewModelImpl.CityHandler
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5ViewModelImpl.CourierAddressHandler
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
    fun refreshAttempt()
    fun clearDisposables()

    /**
     * One-off commands for the form, kept apart from the persistent state streams.
     */
    val formEvents: LiveData<CreditCardRequestStep5Command>
    val state: LiveData<Step5State>
    val warningState: MediatorLiveData<Boolean>
    val paymentState: CityHandler
    val timerState: MediatorLiveData<Boolean>
    val termsState: StringRequestHandler
    val limitState: MutableLiveData<Boolean>
    val hintState: MutableLiveData<Boolean>
    val amountState: MutableLiveData<Boolean>
    val cardState: MutableLiveData<Boolean>
    val outputs: CourierAddressHandler
    val productState: BranchHandler
    val errorState: MutableLiveData<Boolean>
    val progressState: MediatorLiveData<Boolean>
    val submitState: MediatorLiveData<Boolean>
}
