/*
 * Implements the step-two view model. Form rules collect and validate input, and buildRequest
 * packs their values with the token from args into a payload that is sent through the repository.
 * onStart preloads the registration type dictionary, which loadRegistrationTypes reuses or fetches
 * again. Whether the card is required follows the checkbox through isCardRequired, which CardRule
 * reads during validation. Results reach the view as one-shot effects on events, and subscriptions
 * added to compositeDisposable are cleared in onCleared.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import app.account.AccountRepository
import app.dictionary.holder.DictionaryLookup
import app.forms.BooleanField
import app.forms.DateField
import app.forms.FieldError
import app.forms.FormField
import app.forms.ObjectField
import app.forms.SelectionField
import app.forms.checkDate
import app.forms.validateNotNull
import app.items3.ItemsSource
import app.livedata.SingleLiveEvent
import app.message.ErrorClassifier
import app.message.ServiceError
import app.model.ApplicationDictionaries
import app.model.KeyNameValue

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

import info.PhoneNumberInfo

import domain.models.DialogPayload

import address2.Token
import org.threeten.bp.LocalDate
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModel.Effect

/**
 * ViewModel to verify and send a credit card request.
 */
class CreditCardRequestStep2ViewModelImpl(
    val interactor: AccountRepository,
    private val elmaDictionaryInteractor: ItemsSource,
    private val errorInterpreter: ErrorClassifier,
    val args: Token
) : ViewModel(),
    DefaultLifecycleObserver,
    CreditCardRequestStep2ViewModel {
    val compositeDisposable = CompositeDisposable()

    /**
     * Stays null until a fetch in onStart or loadRegistrationTypes succeeds; while it is null,
     * loadRegistrationTypes fetches the dictionary again.
     */
    var registrationTypeSource: DictionaryLookup? = null

    override val events = SingleLiveEvent<Effect>()
    override val loading = MutableLiveData(false)

    /**
     * Holds the rules in insertion order; submit refreshes and validates only through this list,
     * so a rule left out of it is neither updated nor checked.
     */
    private val fieldRules = arrayListOf<FormField<*, *>>()

    // Declared before the rules: the card rule's validation reads it while the rules are built.
    override val isCardRequired = MediatorLiveData<Boolean>()

    override val typeRule = TypeRule()
    val amountRule = AmountRule()
    override val dictionaryRule = DictionaryRule()
    val checkboxRule = CheckboxRule()
    val cardRule = CardRule()

    override val processing = MutableLiveData(false)

    init {
        fieldRules.add(typeRule)
        fieldRules.add(amountRule)
        fieldRules.add(dictionaryRule)
        fieldRules.add(checkboxRule)
        fieldRules.add(cardRule)

        // Required while the checkbox is not checked; only distinct values are set
        val checkboxValue = checkboxRule.valueView
        isCardRequired.addSource(
            checkboxValue,
            Observer {
                // Example: a checkbox value of null or false gives true and a value of true gives
                // false; the value is written only when it differs from the current one.
                if ((it == true).not() != isCardRequired.value) {
                    isCardRequired.value = it != true
                }
            }
        )

        // Seeds a value right away so isCardRequired is defined before any observer activates the
        // source; an unset checkbox yields true.
        isCardRequired.value = checkboxValue.value != true
    }

    /**
     * Maps the interface's generic field names onto the concrete rules: fieldRule is the card,
     * numberRule the amount and validators the checkbox.
     */
    override val fieldRule: ObjectField
        get() = cardRule

    override val numberRule: ObjectField
        get() = amountRule

    override val validators: BooleanField
        get() = checkboxRule

    override fun onCleared() {
        compositeDisposable.clear()
    }

    /**
     * Reads each rule's value at call time; the checkbox and card go in directly, while the
     * amount, type and date are wrapped in PhoneNumberInfo.
     */
    private fun buildRequest(): DialogPayload {
        return DialogPayload(
            checkboxRule.getValue(),
            cardRule.getValue(),
            PhoneNumberInfo(
                amountRule.getValue(),
                typeRule.getValue(),
                dictionaryRule.getValue()
            ),
            args.token
        )
    }

    fun handleError(e: Throwable) {
        loading.value = false

        // A message is passed on only when the classifier marks the error fatal and it is a
        // ServiceError; otherwise ShowError carries null.
        val error: String? = if (errorInterpreter.isFatal(e)) {
            e.errorMessageOrNull()
        } else {
            null
        }

        events.value = Effect.ShowError(error)
    }

    /**
     * Runs on every start of the observed lifecycle, so each start fetches the dictionary again
     * and replaces the cached one on success.
     */
    override fun onStart(owner: LifecycleOwner) {
        loading.value = true

        val registrationTypeSingle = elmaDictionaryInteractor.items()
        val request = registrationTypeSingle.subscribeBy(
            onError = { handleError(it) },
            onSuccess = {
                loading.value = false
                registrationTypeSource = it
            }
        )
        compositeDisposable.add(request)
    }

    override fun submit() {
        // Copies input into every rule before any validation, so validity is judged on fresh
        // values.
        fieldRules.forEach { it.updateValueFromInput() }

        // Check for errors in fields
        if (fieldRules.any { !it.isValid() }) {
            events.value = Effect.InvalidForm
            return
        }

        // Clear the card field if the checkbox is checked
        if (isCardRequired.value == false) {
            cardRule.setValue(null)
        }

        processing.value = true
        val request = buildRequest()
        // processing is reset on both outcomes; on success the response token is handed to the
        // view in Success.
        val sendDisposable = interactor.sendRequest(request).subscribeBy(onSuccess = { payload ->
            processing.value = false
            events.value = Effect.Success(payload.token)
        }, onError = { err ->
            processing.value = false
            val error: String? = if (errorInterpreter.isFatal(err)) {
                err.errorMessageOrNull()
            } else {
                null
            }
            events.value = Effect.ShowError(error)
        })
        compositeDisposable.add(sendDisposable)
    }

    override fun loadRegistrationTypes() {
        val registrationTypeDictionary = registrationTypeSource

        if (registrationTypeDictionary == null) {
            // The dictionary is not loaded yet; it is fetched here, and the list follows as a
            // Failure effect on success.
            val registrationTypeSingle = elmaDictionaryInteractor.items()
            val request = registrationTypeSingle.subscribeBy(
                onError = { handleError(it) },
                onSuccess = { dictionary ->
                    registrationTypeSource = dictionary
                    val items = dictionary.findItems("registrationType")
                    val selected = typeRule.getValue()?.key
                    events.value = Effect.Failure(selected, items)
                }
            )
            compositeDisposable.add(request)
        } else {
            // Gives the same result as the fetch path, built from the cached dictionary without a
            // new request.
            val items = registrationTypeDictionary.findItems("registrationType")
            val selected = typeRule.getValue()?.key
            events.value = Effect.Failure(selected, items)
        }
    }

    /**
     * Emits Completed right after subscribing, without waiting for the send to finish; both
     * outcomes of the send are ignored.
     */
    override fun confirm() {
        val request = buildRequest()
        interactor
            .sendRequest(request)
            .subscribeBy({}, {})
        events.value = Effect.Completed
    }

    /**
     * Finish is emitted before the request is built and sent; as in confirm, the send result is
     * ignored.
     */
    override fun cancelRequest() {
        events.value = Effect.Finish

        val request = buildRequest()
        interactor
            .sendRequest(request)
            .subscribeBy({}, {})
    }

    class TypeRule : SelectionField() {
        override fun validate(value: KeyNameValue?): FieldError? {
            return validateNotNull(value)
        }
    }

    class AmountRule : ObjectField() {
        override fun validate(value: ApplicationDictionaries?): FieldError? {
            return validateNotNull(value)
        }
    }

    class DictionaryRule : DateField(null) {
        override fun validate(value: LocalDate?): FieldError? {
            // The elvis operator runs checkDate only for a non-null value, so a missing date
            // reports the not-null error.
            return validateNotNull(value) ?: value.checkDate()
        }
    }

    class CheckboxRule : BooleanField()

    /**
     * Inner class so validation can read isCardRequired; the card is mandatory only while the
     * checkbox is unchecked.
     */
    inner class CardRule : ObjectField() {
        /**
         * Returns no error while the card is optional, so any value, null included, passes then.
         */
        override fun validate(value: ApplicationDictionaries?): FieldError? {
            if (isCardRequired.value == true) {
                return validateNotNull(value)
            }
            return null
        }
    }
}

/**
 * Any Throwable other than ServiceError yields null, which handleError and submit turn into a
 * ShowError without a message.
 */
private fun Throwable.errorMessageOrNull(): String? {
    return this.let {
        if (it is ServiceError) {
            it.errorMessage
        } else {
            null
        }
    }
}
