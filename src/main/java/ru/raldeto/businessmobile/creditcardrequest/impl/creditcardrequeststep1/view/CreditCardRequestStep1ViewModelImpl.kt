/*
 * Drives step one of a credit card request: on create it loads the applicant's personal data into
 * nine form fields, and on send it reads the input back, validates every field and submits a
 * CreditCardRequest. The screen follows state for the data load, loading for a running send, and
 * events that FragmentEventHandler turns into navigation or dialogs. LoadSuccessHandler and
 * LoadErrorHandler write straight into the internal state, events and fields.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import address2.Token
import org.threeten.bp.LocalDate
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import cylezo.CreditCardRequestStep1ViewModel
import cylezo.ValueSourceType
import dates.toEpochMillis
import app.message.ServiceError
import app.forms.CodePairField
import app.forms.DateField
import app.forms.FieldError
import app.forms.FormField
import app.forms.PlainStringField
import app.forms.ValidationUtils
import interactor.CreditCardRequestInteractor
import app.livedata.SingleLiveEvent
import model.CreditCardRequest
import app.model.Passport
import app.model.PassportFactory

class CreditCardRequestStep1ViewModelImpl(
    private val interactor: CreditCardRequestInteractor,
    args: Token
) : ViewModel(), CreditCardRequestStep1ViewModel, DefaultLifecycleObserver {

    // holds the subscriptions of running requests
    private val compositeDisposable = CompositeDisposable()
    /**
     * Its Loading value also keeps onCreate from starting a second load.
     */
    internal val state = MutableLiveData<CreditCardRequestStep1ViewState>()
    /**
     * True while a send from validateAndSend is running.
     */
    private val loading = MutableLiveData(false)
    internal val events = SingleLiveEvent<CreditCardRequestStep1Event>()
    /**
     * Every field that must pass before a request is sent; validateAndSend checks all of them.
     */
    private val validators = mutableListOf<FormField<*, *>>()

    /**
     * Sent as issuedBy in the request and handed to step 2 after a successful send.
     */
    private val token = args.token

    /**
     * Fields map by the code in LoadSuccessHandler and buildRequest, not by their names: this one
     * is filled from personalData.surname and sent as patronymic.
     */
    internal val patronymicField = SurnameValidator()
    internal val nameField = NameValidator()
    internal val surnameField = NoOpValidator()
    internal val birthDateField = ExpiryDateValidator()
    internal val phoneField = ContactValidator()
    internal val addressField = AddressValidator()
    internal val expiryField = ExpiryValidator()
    internal val emailField = TextValidator()
    internal val incomeField = CardNumberValidator()

    /**
     * The order here is the order in which validateAndSend reads input back into the fields.
     */
    init {
        validators.apply {
            add(patronymicField)
            add(nameField)
            add(surnameField)
            add(birthDateField)
            add(phoneField)
            add(addressField)
            add(expiryField)
            add(emailField)
            add(incomeField)
        }
    }

    override fun getLoading(): MutableLiveData<Boolean> = loading

    override fun getState(): LiveData<CreditCardRequestStep1ViewState> = state

    override fun getOptions(): SingleLiveEvent<CreditCardRequestStep1Event> = events

    override fun getName(): PlainStringField = nameField

    override fun getLabel(): PlainStringField = surnameField

    override fun getHint(): PlainStringField = patronymicField

    override fun getAddress(): CodePairField = addressField

    override fun getErrorDialog() = birthDateField

    override fun getFieldState() = phoneField

    override fun getDatePicker() = emailField

    override fun getNavigation() = expiryField

    override fun getDialogEvents() = incomeField

    override fun submit() {
        // FragmentEventHandler answers Loading by popping the back stack through
        // credit_card_request, so the screen closes without waiting for the result.
        events.value = CreditCardRequestStep1Event.Loading
        val request = buildRequest()
        // subscribes with an error and a completion callback
        interactor.submitRequest(request).subscribeBy({ _ -> }, {})
    }

    /**
     * Example: a blank name fails checkNotBlank, so the screen gets ShowError(null, FieldType) and
     * no request is sent.
     */
    override fun validateAndSend() {
        // Every field reads its input first, so isValid and buildRequest see what is on screen
        // now.
        validators.forEach(FormField<*, *>::updateValueFromInput)
        if (validators.any { !it.isValid() }) {
            events.value = CreditCardRequestStep1Event.ShowError(null, ValueSourceType.FieldType)
            return
        }
        // Checked after validation, so invalid input still shows its error while a send runs.
        if (loading.value == true) return
        loading.value = true
        val request = buildRequest()
        // The first lambda is onError: it passes a ServiceError's message, or null, which the
        // fragment replaces with a technical error text. Both branches clear loading so the user
        // can send again.
        interactor.submitRequest(request).subscribeBy({
            val message: String? = (it as? ServiceError)?.errorMessage
            events.value = CreditCardRequestStep1Event.ShowError(message, ValueSourceType.ServerType)
            loading.value = false
        }, {
            events.value = CreditCardRequestStep1Event.NavigateToStep2(token)
            loading.value = false
        }).also { compositeDisposable.add(it) }
    }

    /**
     * Missing values become "" or 0L, so a null birth date sends birthDate = 0L. issuedBy takes
     * the token, departmentCode takes emailField and registrationAddress takes incomeField.
     */
    private fun buildRequest(): CreditCardRequest {
        return CreditCardRequest(
            name = nameField.getValue() ?: "",
            surname = surnameField.getValue() ?: "",
            patronymic = patronymicField.getValue() ?: "",
            birthDate = birthDateField.getValue()?.toEpochMillis() ?: 0L,
            birthPlace = phoneField.getValue() ?: "",
            passportSeries = addressField.getValue()?.series ?: "",
            passportNumber = addressField.getValue()?.number ?: "",
            issuedBy = token,
            departmentCode = emailField.getValue() ?: "",
            issueDate = expiryField.getValue()?.toEpochMillis() ?: 0L,
            registrationAddress = incomeField.getValue() ?: ""
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Skips while a load runs. After Loaded or Error, a new onCreate loads again and
        // overwrites the fields with server values.
        if (state.value != CreditCardRequestStep1ViewState.Loading) {
            state.value = CreditCardRequestStep1ViewState.Loading
            interactor.loadPersonalData(token).subscribeBy(LoadErrorHandler(this), LoadSuccessHandler(this))
                .also { compositeDisposable.add(it) }
        }
    }

    override fun onCleared() {
        // Cancels the load and send subscriptions so their handlers stop writing to LiveData.
        compositeDisposable.dispose()
    }

    /**
     * Used for birthDateField: null fails checkNotNull, and only a non-null date reaches
     * checkDateInRange.
     */
    class ExpiryDateValidator : DateField(null) {
        override fun validate(value: LocalDate?): FieldError? {
            return ValidationUtils.checkNotNull(value) ?: ValidationUtils.checkDateInRange(value)
        }
    }

    class TextValidator : PlainStringField() {
        override fun validate(value: String?): FieldError? = ValidationUtils.checkNotBlank(value)
    }

    class ContactValidator : PlainStringField() {
        override fun validate(value: String?): FieldError? = ValidationUtils.checkNotBlank(value)
    }

    /**
     * Accepts anything, so surnameField never blocks sending.
     */
    class NoOpValidator : PlainStringField() {
        override fun validate(value: String?): FieldError? = null
    }

    class SurnameValidator : PlainStringField() {
        override fun validate(value: String?): FieldError? = ValidationUtils.checkNotBlank(value)
    }

    class NameValidator : PlainStringField() {
        override fun validate(value: String?): FieldError? = ValidationUtils.checkNotBlank(value)
    }

    /**
     * Passes for any built Passport; series and number are not checked here.
     */
    class AddressValidator : CodePairField() {
        override fun validate(value: Passport?): FieldError? = ValidationUtils.checkNotNull(value)
    }

    class ExpiryValidator : DateField(null) {
        override fun validate(value: LocalDate?): FieldError? {
            return ValidationUtils.checkNotNull(value) ?: ValidationUtils.checkDateInRange(value)
        }
    }

    /**
     * Null or blank gives OutOfRangeError; other text must match PassportFactory.codePattern in
     * full, else ParseError.
     */
    class CardNumberValidator : PlainStringField() {
        override fun validate(value: String?): FieldError? = when {
            value.isNullOrBlank() -> FieldError.OutOfRangeError
            !PassportFactory.codePattern.matches(value) -> FieldError.ParseError
            else -> null
        }
    }
}
