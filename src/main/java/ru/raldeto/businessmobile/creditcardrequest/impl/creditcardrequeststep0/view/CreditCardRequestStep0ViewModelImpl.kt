/*
 * Loads the product for the given payment mode when onCreate runs, keeps the form fields and
 * screen LiveData, and sends the filled form as a ProductQuery on submit. The product load sets
 * state to OpenedEffect, and ErrorHandler turns a failure into MessageEffect. Each form field is
 * added to validators as it is built, so submit refreshes and checks all of them. The product held
 * in draft decides the agreement behaviour, the amount rule and the product type sent. The result
 * value serves as the submit lock: EmptyEvent marks a request in flight, and any reply event
 * releases it.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view

import android.util.Patterns
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import app.message.PaymentMode
import app.message.ServiceError
import app.factory2.SessionManager
import app.forms.BooleanField
import app.forms.CodePairField
import app.forms.FieldError
import app.forms.FormField
import app.forms.PlainStringField
import forms.checkFormat
import forms.checkNotBlank
import forms.validatePassport
import app.livedata.SingleLiveEvent
import livedata.distinctUntilChanged
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.token.model.Product
import app.token.model.ProductQuery
import app.token.model.TokenInfo
import app.model.Passport
import product.data.ProductRepository
import step0.CreditCardRequestStep0ViewModel

/**
 * The product load starts in onCreate, so nothing loads unless this object is added to a lifecycle
 * as an observer.
 */
class CreditCardRequestStep0ViewModelImpl(
        val interactor: ProductRepository,
        val type: PaymentMode,
        val authManager: SessionManager
) : ViewModel(), CreditCardRequestStep0ViewModel, DefaultLifecycleObserver {

    /**
     * Holds the seven form fields in the order they are built; canSubmit is not one of them.
     */
    val validators: MutableList<FormField<*, *>> = ArrayList()
    /**
     * Holds both network subscriptions. Once clearDisposables has run, an RxJava
     * CompositeDisposable disposes anything added later straight away.
     */
    val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * Null until onCreate, then OpenedEffect while loading, or MessageEffect after a failed load.
     */
    val mutableState = MutableLiveData<Step0Effect2?>()
    override val state: LiveData<Step0Effect2?>
        get() = mutableState
    /**
     * Set to EmptyEvent when a request starts; ValueEvent, TokenEvent or SecondTokenEvent replace
     * it when the reply arrives.
     */
    override val result = MutableLiveData<Step0Event>()
    override val events = SingleLiveEvent<Step0Effect>()
    override var comment: String? = null
    override val fieldError = MutableLiveData<String?>()
    override val nameError = MutableLiveData<String?>()
    override val operationsFieldError = MutableLiveData<PaymentMode>()
    override val isEnabled = MutableLiveData<Boolean>()
    /**
     * When this is null, onAgreementChanged goes straight to updateConditions and submit sends the
     * type Card110.
     */
    var draft: Product? = null
    /**
     * Starts true and then follows the agreement checkbox through updateConditions.
     */
    override val valid = MutableLiveData(true)
    override val amount = MutableLiveData<Int?>()
    override val minAmount = MutableLiveData<Int?>()
    override val maxAmount = MutableLiveData<Int?>()
    override val purpose = MutableLiveData<String?>()
    override val surnameValidator: TextValidator = TextValidator().also { validators.add(it) }
    override val name: NameValidator = NameValidator().also { validators.add(it) }
    override val emptyValidator: EmptyValidator = EmptyValidator().also { validators.add(it) }
    override val limitSource: LimitSource = LimitSource().also { validators.add(it) }
    /**
     * Follows limitSource.checked, passing only changes, and starts false. ActiveValidator checks
     * its input only while this is true.
     */
    override val canSubmit: MediatorLiveData<Boolean> = limitSource.checked.distinctUntilChanged().apply {
        value = false
    }
    override val activeValidator: ActiveValidator = ActiveValidator().also { validators.add(it) }

    override val detailsConverter: DetailsConverter = DetailsConverter().also { validators.add(it) }
    override val emailValidator = EmailValidator().apply {
        setValue(authManager.session?.locale)
    }.also { validators.add(it) }
    /**
     * Starts true; submit refuses the form unless it is true and sends it as isAgreeTerms.
     */
    override val isRequestable = MutableLiveData<Boolean>().apply {
        value = true
    }
    override val conditions = MutableLiveData<List<TokenInfo>?>()
    override val infoText = MutableLiveData<String?>()
    override val imageUrl = MutableLiveData<String?>()

    // The contract's other names for the screen's values, each the implementation's own value or
    // a LiveData that follows it.
    /** The tariff's address the product gave ([comment]), empty before it loads. */
    override fun prefix(): String = comment.orEmpty()

    override fun tooltip(): MutableLiveData<String?> = infoText

    override fun errorText(): MutableLiveData<String?> = fieldError

    /** True while a request sent by [submit] waits for its reply. */
    private val requestInFlight = MediatorLiveData<Boolean>().apply {
        // Any reply event sets this back to false.
        addSource(result) { value = it is Step0Event.EmptyEvent }
    }

    override fun progress(): MutableLiveData<Boolean> = requestInFlight

    override fun editable(): MutableLiveData<Boolean> = valid

    /** Whether the surname field shows an error since the last [submit]. */
    private val surnameHasError = MediatorLiveData<Boolean?>().apply {
        // A null error gives false.
        addSource(surnameValidator.error) { value = it != null }
    }

    override fun surnameError(): MutableLiveData<Boolean?> = surnameHasError

    /** The terms' consent that [submit] sends (isAgreeTerms). */
    private val termsConsent = MediatorLiveData<Boolean?>().apply {
        addSource(isRequestable) { value = it }
    }

    override fun consent(): MutableLiveData<Boolean?> = termsConsent

    /** True while the product loads, from the screen's creation until its reply or error. */
    private val productLoading = MediatorLiveData<Boolean?>().apply {
        // Null before onCreate and MessageEffect after an error both give false.
        addSource(mutableState) { value = it == Step0Effect2.OpenedEffect }
    }

    override fun loading(): MutableLiveData<Boolean?> = productLoading

    /**
     * Ends both the product load and any pending submit reply; later subscriptions are disposed on
     * arrival.
     */
    override fun clearDisposables() {
        compositeDisposable.dispose()
    }

    /**
     * The guard makes the product load run once: it skips while loading (OpenedEffect) and once the
     * product has been shown (ClosedEffect); after an error the next callback loads again.
     */
    override fun onCreate(owner: LifecycleOwner) {
        if (mutableState.value != Step0Effect2.OpenedEffect && mutableState.value != Step0Effect2.ClosedEffect) {
            mutableState.value = Step0Effect2.OpenedEffect
            // The first handler receives a failure and the second receives the loaded reply.
            compositeDisposable.add(
                    interactor.fetchProductsByType(type).subscribeBy(ErrorHandler(this), CreditCardRequestStep0StateHandler(this))
            )
        }
    }

    override fun onAgreementChanged(isChecked: Boolean) {
        // If the product asks to show info, the dialog opens and isEnabled becomes false, while
        // valid and conditions stay as they were.
        if (draft?.showInfo ?: false) {
            events.value = Step0Effect.ShowInfo(draft?.infoMessage)
            isEnabled.value = false
        } else {
            updateConditions(isChecked)
        }
    }

    /**
     * valid and isEnabled both take the checkbox state. conditions takes the product's enabled or
     * disabled list, or null while no product is loaded.
     */
    fun updateConditions(isChecked: Boolean) {
        valid.value = isChecked
        isEnabled.value = isChecked
        conditions.value = when {
            isChecked -> draft?.enabledConditions
            !isChecked -> draft?.disabledConditions
            else -> null
        }
    }

    /**
     * Missing bounds count as 0. For example, with min 1000 and max 50000, a value of 5000 passes.
     * With no max, any value above 0 fails.
     */
    fun isAmountInRange(value: Int?): Boolean {
        if (value == null) return false
        val isValueAmount = value >= (minAmount.value ?: 0)
        val isValueLessAmount = value <= (maxAmount.value ?: 0)
        return isValueAmount && isValueLessAmount
    }

    override fun submit() {
        // Copies the current input into every field before any of them is checked.
        validators.forEach { it.updateValueFromInput() }

        // Card110 always needs an amount in range. Other types need one only while isEnabled is
        // true; false passes, and null fails.
        val isAmountValid = when (draft?.type) {
            PaymentMode.Card110 -> isAmountInRange(amount.value)
            else -> if (isEnabled.value == true) isAmountInRange(amount.value) else isEnabled.value == false
        }
        val isDetailsValid = isRequestable.value == true

        // Kotlin's all stops at the first field that is not valid.
        val canSubmit = isAmountValid && validators.all { it.isValid() } && isDetailsValid
        if (!canSubmit) {
            events.value = Step0Effect.FieldsError
            return
        }

        // Placed after validation, so an invalid form still shows FieldsError. A second tap while
        // a request is waiting does nothing.
        if (result.value is Step0Event.EmptyEvent) return
        result.value = Step0Event.EmptyEvent

        // Null field values are sent as "", 0 or false.
        val query = ProductQuery(
                patronymic = emptyValidator.getValue() ?: "",
                name = name.getValue() ?: "",
                surname = surnameValidator.getValue() ?: "",
                passportSeries = detailsConverter.getValue()?.series ?: "",
                passportNumber = detailsConverter.getValue()?.number ?: "",
                amount = when (draft?.type) {
                    // A Mixed product with the option switched off sends 0. For example, Mixed
                    // with isEnabled false and amount 5000 sends 0. A null amount also becomes 0.
                    PaymentMode.Mixed -> if (isEnabled.value == false) 0 else amount.value
                    else -> amount.value
                } ?: 0,
                email = emailValidator.getValue() ?: "",
                productType = draft?.type ?: PaymentMode.Card110,
                nameHasChanged = limitSource.getValue() ?: false,
                oldFullName = activeValidator.getValue() ?: "",
                isAgreeTerms = isRequestable.value ?: false
        )

        // Either branch replaces EmptyEvent, which clears requestInFlight and allows submit again.
        // An error that is not a ServiceError gives a ValueEvent with a null message.
        compositeDisposable.add(
                interactor.fetchProducts(query).subscribeBy(
                        { error: Throwable ->
                            result.value = Step0Event.ValueEvent((error as? ServiceError)?.errorMessage)
                        },
                        {
                            if (it.valid) {
                                result.value = Step0Event.TokenEvent(it.token)
                            } else {
                                result.value = Step0Event.SecondTokenEvent(it.token)
                            }
                        }
                )
        )
    }

    /**
     * Its checked state drives canSubmit, and its value is sent as nameHasChanged.
     */
    class LimitSource : BooleanField()

    // Checked only while the limit option is switched on.
    inner class ActiveValidator : PlainStringField() {

        override fun validate(value: String?): FieldError? {
            return if (canSubmit.value == true) {
                // The format check runs first; the blank check runs only if the format passes.
                value.checkFormat() ?: value.checkNotBlank()
            } else {
                null
            }
        }
    }

    class DetailsConverter : CodePairField() {

        /**
         * Passport checking is left to validatePassport.
         */
        override fun validate(value: Passport?): FieldError? = value.validatePassport()

    }

    class EmailValidator : PlainStringField() {

        /**
         * A blank value and a malformed address both give ParseError.
         */
        override fun validate(value: String?): FieldError? {
            return if (value.checkNotBlank() == null && Patterns.EMAIL_ADDRESS.matcher(value)
                            .matches()
            ) {
                null
            } else {
                FieldError.ParseError
            }
        }
    }

    class TextValidator : PlainStringField() {

        override fun validate(value: String?): FieldError? {
            // Only a blank surname is refused.
            return value.checkNotBlank()
        }

    }

    class NameValidator : PlainStringField() {

        override fun validate(value: String?): FieldError? {
            // Only a blank name is refused.
            return value.checkNotBlank()
        }
    }

    class EmptyValidator : PlainStringField() {

        /**
         * The patronymic never reports an error.
         */
        override fun validate(value: String?): FieldError? {
            return null
        }

    }

}
