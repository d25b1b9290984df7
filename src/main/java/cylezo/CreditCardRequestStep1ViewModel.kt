package cylezo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.forms.CodePairField
import app.forms.PlainStringField
import app.livedata.SingleLiveEvent
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1Event
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1ViewModelImpl.CardNumberValidator
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1ViewModelImpl.ContactValidator
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1ViewModelImpl.ExpiryDateValidator
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1ViewModelImpl.ExpiryValidator
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1ViewModelImpl.TextValidator
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1ViewState

/**
 * Contract for the first step of the credit card request form; fields are bound by the view, and
 * navigation events fire once per emission.
 */
interface CreditCardRequestStep1ViewModel {
    val label: PlainStringField
    val cardNumberValidator: CardNumberValidator
    /**
     * Typed by wildcard, so callers cannot push values without a cast.
     */
    val options: MutableLiveData<*>

    val hint: PlainStringField
    val expiryDateValidator: ExpiryDateValidator
    val navigation: SingleLiveEvent<CreditCardRequestStep1Event>
    val address: CodePairField
    val expiryValidator: ExpiryValidator
    val contactValidator: ContactValidator
    val name: PlainStringField

    val state: LiveData<CreditCardRequestStep1ViewState>
    val textValidator: TextValidator

    /**
     * Sends the filled form onward; results arrive through navigation or state.
     */
    fun submit()
    /**
     * Reloads the step data, so the state can be re-emitted after an error.
     */
    fun refresh()
}
