/*
 * Holds step 5's delivery state. On start it loads screen details by token, then tracks delivery
 * mode and address choice in LiveData. Before submitting it validates four form fields. Results
 * and navigation requests leave as commands through formEvents, and four MediatorLiveData flags
 * are derived from the loaded details. Branch and city are required only in branch mode and the
 * courier address only in courier mode, so selectDelivery decides which fields hideKeyboard
 * enforces and what buildRequest sends.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import address2.Token as TokenHolder
import talverix.CreditCardRequestStep5View
import talverix.DeliveryMethod
import domain.CreditCardRequestInteractor
import app.forms.FieldError
import app.forms.ObjectField
import app.forms.SelectionField
import app.forms.PlainStringField as StringField
import app.forms.FormField
import app.forms.ValidationUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.livedata.SingleLiveEvent
import app.message.ServiceError
import app.model.ApplicationDictionaries
import app.model.KeyNameValue
import app.selection.state.ScreenState
import analytics.HitContainer

class CreditCardRequestStep5ViewModelImpl(
    private val interactor: CreditCardRequestInteractor,
    private val args: TokenHolder,
) : ViewModel(), CreditCardRequestStep5View, DefaultLifecycleObserver {

    /**
     * Holds the load subscription from onStart and the submit subscription from hideKeyboard until
     * clearDisposables runs.
     */
    private val compositeDisposable = CompositeDisposable()
    private val mutableState = MutableLiveData<Step5State>()
    private val loading = MutableLiveData(false)

    private val commands = SingleLiveEvent<CreditCardRequestStep5Command>()

    /**
     * Starts null and is set only by a successful load. The mediators, navigateNext, onPayClicked
     * and selectDelivery all read it.
     */
    val details = MutableLiveData<ScreenState?>()

    private val validators = ArrayList<FormField<*, *>>()

    val stringHandler = StringRequestHandler()
    val branchHandler = object : BranchHandler() {

        // Only a change flagged as selected clears the city field.
        override fun onValueChanged(value: KeyNameValue?, selected: Boolean) {
            if (selected) {
                cityHandler.setValue(null)
            }
        }

        override fun validate(value: KeyNameValue?): FieldError? {
            // The field is required only while branchMode is true. Otherwise any value, null
            // included, passes.
            return if (branchMode.value == true) {
                ValidationUtils.checkNotNull(value)
            } else {
                null
            }
        }
    }

    val cityHandler = object : CityHandler() {
        override fun validate(value: KeyNameValue?): FieldError? {
            return if (branchMode.value == true) {
                ValidationUtils.checkNotNull(value)
            } else {
                null
            }
        }
    }
    val courierAddressHandler = object : CourierAddressHandler() {

        // A selected address resets both branchSelected and courierSelected to false.
        override fun onValueChanged(value: ApplicationDictionaries?, selected: Boolean) {
            if (selected) {
                branchSelected.value = false
                courierSelected.value = false
            }
        }

        override fun validate(value: ApplicationDictionaries?): FieldError? = if (courierMode.value == true) {
            ValidationUtils.checkNotNull(value)
        } else {
            null
        }
    }
    val courierSelected = MutableLiveData(false)
    val branchSelected = MutableLiveData(false)

    val courierMode = MutableLiveData(false)
    val branchMode = MutableLiveData(false)

    /**
     * Mirrors details.isReadOnly, with null mapped to false. The trailing assignment sets the
     * start value, which is false because details is still null at construction.
     */
    private val isReadyToSubmit = MediatorLiveData<Boolean>().apply {

        addSource(details) {
            value = it?.isReadOnly ?: false
        }

        value = details.value?.isReadOnly ?: false
    }
    private val isDeliveryAvailable = MediatorLiveData<Boolean>().apply {

        addSource(details) {
            value = it?.isEnabled ?: false
        }

        value = details.value?.isEnabled ?: false
    }

    /**
     * True exactly when the loaded details carry a secondaryAction. hasBranchAddress below does
     * the same for primaryAction.
     */
    private val hasCourierAddress = MediatorLiveData<Boolean>().apply {

        addSource(details) {
            value = it?.secondaryAction != null
        }

        value = details.value?.secondaryAction != null
    }

    private val hasBranchAddress = MediatorLiveData<Boolean>().apply {
        addSource(details) {
            value = it?.primaryAction != null
        }

        value = details.value?.primaryAction != null
    }

    /**
     * Runs after the handler properties above are initialised. The order added here is the order
     * in which hideKeyboard reads and validates the fields.
     */
    init {
        validators.add(stringHandler)
        validators.add(branchHandler)
        validators.add(cityHandler)
        validators.add(courierAddressHandler)
    }

    /**
     * Each contract property returns the same instance as its backing field, so writing through
     * cardState, for example, changes branchSelected.
     */
    override val state: LiveData<Step5State>
        get() = mutableState
    override val termsState: StringRequestHandler
        get() = stringHandler
    override val paymentState: CityHandler
        get() = cityHandler
    override val productState: BranchHandler
        get() = branchHandler
    override val formEvents: LiveData<CreditCardRequestStep5Command>
        get() = commands
    override val errorState: MutableLiveData<Boolean>
        get() = courierSelected
    override val cardState: MutableLiveData<Boolean>
        get() = branchSelected
    override val amountState: MutableLiveData<Boolean>
        get() = branchMode
    override val hintState: MutableLiveData<Boolean>
        get() = courierMode
    override val limitState: MutableLiveData<Boolean>
        get() = loading
    override val outputs: CourierAddressHandler
        get() = courierAddressHandler
    override val timerState: MediatorLiveData<Boolean>
        get() = isReadyToSubmit
    override val progressState: MediatorLiveData<Boolean>
        get() = isDeliveryAvailable
    override val warningState: MediatorLiveData<Boolean>
        get() = hasCourierAddress

    override val submitState: MediatorLiveData<Boolean>
        get() = hasBranchAddress

    override fun onStart(owner: LifecycleOwner) {
        // Only a load already in progress is skipped. After ContentState or ErrorState, every
        // later onStart, such as returning from a dictionary screen, reloads and overwrites
        // details.
        if (mutableState.value != Step5State.LoadingState) {
            mutableState.value = Step5State.LoadingState
            interactor.loadData(args.token).subscribeBy(
                onError = { mutableState.value = Step5State.ErrorState },
                onSuccess = {
                    details.value = it
                    mutableState.value = Step5State.ContentState
                }
            ).also {
                compositeDisposable.add(
                    it)
            }
        }
    }

    override fun navigateNext() {
        // Returns silently if details has not loaded or no item's option key matches the selected
        // branch key. Otherwise it sends that item's options with the city key as the current
        // selection.
        val items = details.value?.items ?: return
        val item = items.firstOrNull { it.option.key == branchHandler.getValue()?.key } ?: return
        commands.setValue(CreditCardRequestStep5Command.ShowBranchDictionaryCommand(cityHandler.getValue()?.key, item.options))
    }

    override fun showDialog() {
        commands.setValue(CreditCardRequestStep5Command.ShowAddressSuggestCommand(courierAddressHandler.getValue()?.title))
    }

    override fun onPayClicked() {
        // Does nothing before details loads. It offers every item's option, with the branch key
        // marked as selected.
        details.value?.items?.let {
            commands.setValue(CreditCardRequestStep5Command.ShowCityDictionaryCommand(branchHandler.getValue()?.key, it.map { item -> item.option }))
        }
    }

    override fun selectDelivery(deliveryMethod: DeliveryMethod) {
        when (deliveryMethod) {
            DeliveryMethod.ToWork -> {
                // ToWork copies secondaryAction into the courier field and Home copies
                // primaryAction. Each sets its own flag and clears the other.
                courierAddressHandler.setValue(details.value?.secondaryAction)
                courierSelected.value = true
                branchSelected.value = false
            }
            DeliveryMethod.Home -> {
                courierAddressHandler.setValue(details.value?.primaryAction)
                branchSelected.value = true
                courierSelected.value = false
            }
            // CourierDelivery and BranchDelivery only switch the mode that validators and buildRequest read. They
            // leave the chosen address and selection untouched.
            DeliveryMethod.CourierDelivery -> {
                courierMode.value = true
                branchMode.value = false
            }
            DeliveryMethod.BranchDelivery -> {
                courierMode.value = false
                branchMode.value = true
            }
        }
    }

    override fun onBack() {
        // The back command is emitted before the request is built. The submit result is ignored
        // and its subscription is not tracked.
        commands.setValue(CreditCardRequestStep5Command.GoBackCommand)
        val request = buildRequest()
        interactor.submitRequest(request).subscribeBy(onError = {}, onSuccess = {})
    }

    override fun refreshAttempt() {
        // Same sequence as onBack, but it returns to the request start.
        commands.setValue(CreditCardRequestStep5Command.ReturnToRequestCommand)
        val request = buildRequest()
        interactor.submitRequest(request).subscribeBy(onError = {}, onSuccess = {})
    }

    override fun hideKeyboard() {
        // Pulls the current input into each field first, so the check below sees what the user
        // typed.
        validators.forEach { it.updateValueFromInput() }

        // all stops at the first invalid field, so fields after it are not checked on this pass.
        val hasErrors = !validators.all { it.isValid() }
        if (hasErrors) {
            commands.setValue(CreditCardRequestStep5Command.ShowErrorCommand(errorType = ACT_INVALID))
            return
        }

        // This check comes after validation, so a repeated tap during a submit does nothing. Both
        // callbacks reset the flag.
        if (loading.value == true) {
            return
        }
        loading.value = true

        val request = buildRequest()
        interactor.submitRequest(request).subscribeBy(
            onError = { error ->
                commands.setValue(CreditCardRequestStep5Command.ShowErrorCommand((error as? ServiceError)?.errorMessage, ACT_ERROR))
                loading.value = false
            },
            onSuccess = {
                commands.setValue(CreditCardRequestStep5Command.ShowFinalScreenCommand)
                loading.value = false
            }
        ).also {
            compositeDisposable.add(it)
        }
    }

    override fun clearDisposables() {
        // clear disposes the tracked subscriptions but leaves the container usable for the next
        // onStart.
        compositeDisposable.clear()
    }

    /**
     * When courierMode is true the request carries the courier address and a null city key.
     * Otherwise it carries the city key and a null address. For example, after BranchDelivery with
     * city key "X", the third argument is null and the fourth is "X".
     */
    fun buildRequest(): HitContainer {
        val isBranchSelected = courierMode.value == true
        val isCourierSelected = !isBranchSelected
        return HitContainer(
            args.token,
            stringHandler.getValue(),
            if (isBranchSelected) courierAddressHandler.getValue() else null,
            if (isCourierSelected) cityHandler.getValue()?.key else null
        )
    }

    class StringRequestHandler : StringField() {

        /**
         * Null or blank input fails, so the text field is always required.
         */
        override fun validate(value: String?): FieldError? = ValidationUtils.checkNotBlank(value)
    }

    /** The branch picker's field, as the screen's contract names its type. */
    open class BranchHandler : SelectionField()

    /** The city picker's field, as the screen's contract names its type. */
    open class CityHandler : SelectionField()

    /** The courier address field, as the screen's contract names its type. */
    open class CourierAddressHandler : ObjectField()

    companion object {

        /**
         * CommandDispatcher matches these values to pick the dialog text.
         */
        const val ACT_INVALID = 1
        const val ACT_ERROR = 2
    }
}
