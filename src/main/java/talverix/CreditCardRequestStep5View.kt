package talverix

import androidx.lifecycle.LiveData
import androidx.lifecycle.r_2
import androidx.lifecycle.t_2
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
    fun refresh()

    /**
     * One-off commands for the form, kept apart from the persistent state streams.
     */
    val formEvents: LiveData<CreditCardRequestStep5Command>
    val state: LiveData<Step5State>
    /**
     * Wildcard-typed streams are read-only to callers without an unchecked cast.
     */
    val warningState: r_2<*>
    val paymentState: CityHandler
    val timerState: r_2<*>
    val termsState: StringRequestHandler
    val limitState: t_2<*>
    val hintState: t_2<*>
    val amountState: t_2<*>
    val cardState: t_2<*>
    val outputs: CourierAddressHandler
    val productState: BranchHandler
    val errorState: t_2<*>
    val progressState: r_2<*>
    val submitState: r_2<*>
}
