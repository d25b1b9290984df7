/*
 * Declares the state and actions of the first credit card request step as a lifecycle observer.
 * Most default members only rename: they return one of the declared properties or call
 * onAgreementChanged or submit, so the binding and the implementation share one object per value
 * and one path per action. Overriding a property therefore changes every alias that returns it.
 */
package step0

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import app.forms.BooleanField
import app.forms.CodePairField
import app.forms.PlainStringField
import app.livedata.SingleLiveEvent
import app.message.PaymentMode
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view.Step0Event
import app.token.model.TokenInfo
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view.CreditCardRequestStep0ViewModelImpl
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view.CreditCardRequestStep0ViewModelImpl.ActiveValidator
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view.Step0Effect
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view.Step0Effect2

interface CreditCardRequestStep0ViewModel : DefaultLifecycleObserver {

    val state: LiveData<Step0Effect2?>

    // The state and actions as the implementation holds them; the functions below read them under
    // their other names.
    val result: MutableLiveData<Step0Event>
    val events: SingleLiveEvent<Step0Effect>
    /**
     * Backs getTariffUrl(), so whatever is stored here is the link the binding reads.
     */
    var comment: String?
    val fieldError: MutableLiveData<String?>
    val nameError: MutableLiveData<String?>
    /**
     * Also served by getCardType() as read-only LiveData; both are the same object.
     */
    val operationsFieldError: MutableLiveData<PaymentMode>
    /**
     * enabled() returns this same object, so the binding and the implementation toggle one flag.
     */
    val isEnabled: MutableLiveData<Boolean>
    val valid: MutableLiveData<Boolean>
    /**
     * Shared by title() and counter(): a write through either shows in both.
     */
    val amount: MutableLiveData<Int?>
    /**
     * Returned by buttonText(); maxAmount and purpose below are likewise returned by subtitle()
     * and hint().
     */
    val minAmount: MutableLiveData<Int?>
    val maxAmount: MutableLiveData<Int?>
    val purpose: MutableLiveData<String?>
    /**
     * Must be a PlainStringField, since middleName() returns it; emptyValidator and emailValidator
     * are returned by lastName() and pan() the same way.
     */
    val surnameValidator: CreditCardRequestStep0ViewModelImpl.TextValidator
    val emptyValidator: CreditCardRequestStep0ViewModelImpl.EmptyValidator
    /**
     * Must be a BooleanField, since consentField() returns it.
     */
    val limitSource: CreditCardRequestStep0ViewModelImpl.LimitSource
    /**
     * Exposed again by lifecycleOwner() with its type argument erased.
     */
    val canSubmit: MediatorLiveData<Boolean>
    val activeValidator: CreditCardRequestStep0ViewModelImpl.ActiveValidator
    /**
     * Must be a CodePairField, since codeField() returns it.
     */
    val detailsConverter: CreditCardRequestStep0ViewModelImpl.DetailsConverter
    val emailValidator: CreditCardRequestStep0ViewModelImpl.EmailValidator
    val isRequestable: MutableLiveData<Boolean>
    val conditions: MutableLiveData<List<TokenInfo>?>
    val infoText: MutableLiveData<String?>
    /** The card's image url template (Product.imageUrl), which the screen loads into its header. */
    val imageUrl: MutableLiveData<String?>

    /** The screen's binding calls these: the credit limit option's box, the tariff link, the send button and the card type. */
    fun setTermsAccepted(isChecked: Boolean) = onAgreementChanged(isChecked)

    fun getTariffUrl(): String? = comment

    fun sendRequest() = submit()

    fun getCardType(): LiveData<PaymentMode> = operationsFieldError

    fun clearDisposables()

    /** Loads the product once the screen is created. */
    override fun onCreate(owner: LifecycleOwner)

    /**
     * setTermsAccepted and setChecked both forward here, so either entry point runs this one
     * handler.
     */
    fun onAgreementChanged(isChecked: Boolean)

    /**
     * sendRequest and onNext both call this, so all three start the same submission.
     */
    fun submit()

    fun lifecycleOwner(): MediatorLiveData<*> = canSubmit

    @Suppress("UNCHECKED_CAST")
    fun events(): SingleLiveEvent<Step0Effect?> = events as SingleLiveEvent<Step0Effect?>

    fun prefix(): String

    // The amount's slider as the screen's binding reads it (Integer values: the amount, its
    // maximum and its minimum).
    fun title(): MutableLiveData<Int?> = amount
    fun subtitle(): MutableLiveData<Int?> = maxAmount
    fun hint(): MutableLiveData<String?> = purpose
    fun tooltip(): MutableLiveData<String?>
    fun errorText(): MutableLiveData<String?>

    fun buttonText(): MutableLiveData<Int?> = minAmount

    fun progress(): MutableLiveData<Boolean>

    fun editable(): MutableLiveData<Boolean>

    fun codeField(): CodePairField = detailsConverter

    val name: PlainStringField

    fun lastName(): PlainStringField = emptyValidator

    fun middleName(): PlainStringField = surnameValidator

    fun pan(): PlainStringField = emailValidator

    fun surnameError(): MutableLiveData<Boolean?>

    fun counter(): MutableLiveData<Int?> = amount

    fun consent(): MutableLiveData<Boolean?>

    fun consentField(): BooleanField = limitSource

    fun enabled(): MutableLiveData<Boolean> = isEnabled

    fun loading(): MutableLiveData<Boolean?>

    /**
     * With the default, this never returns null, as activeValidator is non-null.
     */
    fun validator(): ActiveValidator? = activeValidator

    fun onNext() = submit()

    fun setChecked(value: Boolean) = onAgreementChanged(value)
}
