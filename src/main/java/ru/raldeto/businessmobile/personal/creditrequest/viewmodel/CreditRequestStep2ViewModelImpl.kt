/*
 * Runs the second form step of a credit request against the editable model held by
 * RequestDataHolder. Each field handler is built with this view model and added to a shared
 * validator list. onStart stamps the model's step and loads the model's cardForm values into the
 * handlers. onBack pulls input into every handler and validates them. On success it drops region
 * and bank when no actual address is needed, then saves through ProfileService with loading shown
 * until the reply arrives. Every outcome reaches the screen as an event on events.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.creditrequest2.CreditRequestNavigator
import app.creditrequest2.Step2ToggleListener
import app.creditrequest2.RequestDataHolder
import app.message.ErrorClassifier
import app.message.ServiceError
import app.forms.FieldError
import app.forms.FormField
import app.livedata.SingleLiveEvent
import app.util3.AppUtils.sumValuesBelowIndex
import io.reactivex.rxjava3.kotlin.subscribeBy
import onboarding.AddressType
import ru.raldeto.businessmobile.personal.creditrequest.domain.CreditRequestEditableModel
import onboarding.ProfileService
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep1Contract.Step1Event

class CreditRequestStep2ViewModelImpl(
    private val errorInterpreter: ErrorClassifier,
    val interactor: ProfileService,
    private val modelHolder: RequestDataHolder,
    val elmaDictionariesHolder: CreditRequestNavigator
) : CreditRequestStep1Contract, ViewModel(), DefaultLifecycleObserver {

    /**
     * Holds only the save started by onBack, so disposeSubscriptions can cancel it; the
     * fire-and-forget save in onNext is never added here.
     */
    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override val events: SingleLiveEvent<Step1Event> = SingleLiveEvent()

    override val stepNumber: Int
        get() {
            // Reads isLoading from the held model, so it throws like the model getter when the
            // holder is empty; true gives 4, false gives 5.
            return if (model.isLoading)
                4
            else
                5
        }

    /**
     * The same value 2 is written into model.step by onStart and used as the index for
     * sumValuesBelowIndex in hintRes.
     */
    override val buttonTextRes: Int = 2

    override val hintRes: Int
        get() = sumValuesBelowIndex(model, buttonTextRes)

    /**
     * The order in which handlers are added is the order in which onBack refreshes and validates
     * them.
     */
    private val validators = mutableListOf<FormField<*, *>>()

    override val incomeField =
        Step2SimpleFieldHandler(this)
            .also { validators.add(it) }
    override val registrationField =
        RegistrationAddressHandler(this)
            .also { validators.add(it) }
    override val phoneField =
        Step2DocumentHandler(this)
            .also { validators.add(it) }

    override val regionField = Step2ToggleListener(this)
        .also { validators.add(it) }

    // true unless the region flag is set
    override val needsActualAddress: MediatorLiveData<Boolean> = regionField.valueView.let { source ->
        MediatorLiveData<Boolean>().also { result ->
            result.addSource(source) { result.value = it != true }
            // Seeds the value immediately so needsActualAddress is never null before regionField emits; a null
            // region counts as "not set" and yields true.
            result.value = source.value != true
        }
    }

    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    override val documentsFlow = elmaDictionariesHolder

    override val addressField =
        ActualAddressHandler(this)
            .also { validators.add(it) }
    override val sourceField =
        Step2ConditionalFieldHandler(this)
            .also { validators.add(it) }

    /**
     * Runs after every handler above is built, because Kotlin initialises in textual order; with
     * no step-one data it posts a cancel event instead of failing, but any later model access
     * throws through requireNotNull.
     */
    init {
        if (modelHolder.stepOneRequestData == null)
            events.value = Step1Event.Step1CancelledEvent
    }

    override fun disposeSubscriptions() {
        // A disposed CompositeDisposable stays disposed, so a save added after this call is
        // disposed at once.
        compositeDisposable.dispose()
    }

    val model: CreditRequestEditableModel
        get() = requireNotNull(modelHolder.stepOneRequestData)

    override fun onNext() {
        events.value = Step1Event.Step1LoadedEvent
        events.value = Step1Event.Step1CodeEvent(50)
        // A RequiredError on the registration field wins: both fields required gives
        // RegistrationAdress, only the actual address required gives ActualAdress, and anything
        // else gives None.
        val addressType = when (registrationField.error.value) {
            FieldError.RequiredError -> AddressType.RegistrationAdress
            else -> when (addressField.error.value) {
                FieldError.RequiredError -> AddressType.ActualAdress
                else -> {
                    AddressType.None
                }
            }
        }
        // the result of this request is ignored
        interactor.saveRegistration(model, addressType).subscribeBy({}, {})
    }

    override fun onBack() {

        // Input has to be copied into every handler before validation, or isValid would judge
        // stale values; all stops at the first handler that returns false.
        validators.forEach { it.updateValueFromInput() }
        val status = validators.all { it.isValid() }
        when {
            status -> {
                events.value = Step1Event.Step1CodeEvent(51)
                // needsActualAddress is seeded at construction, so it is false only when the
                // region flag is true; the actual-address values are then cleared before saving.
                if (needsActualAddress.value == false) {
                    model.cardForm.region = null
                    model.cardForm.bank = null
                }
                val addressType = when (registrationField.error.value) {
                    FieldError.RequiredError -> AddressType.RegistrationAdress
                    else -> when (addressField.error.value) {
                        FieldError.RequiredError -> AddressType.ActualAdress
                        else -> {
                            AddressType.None
                        }
                    }
                }

                // Stays true until one of the two callbacks below resets it.
                loading.value = true
                // subscribeBy takes the error handler first and the success handler second.
                val disposable = interactor.saveRegistration(model, addressType).subscribeBy(
                    this::onSendRequestError,
                    this::onSendRequestSuccess
                )
                compositeDisposable.add(disposable)
            }
            else ->
                events.value = Step1Event.Step1CompletedEvent
        }
    }

    private fun onSendRequestSuccess(model: CreditRequestEditableModel) {
        loading.value = false
        // Swaps in the model returned by the service, so the model getter and later steps read the
        // saved copy.
        modelHolder.stepOneRequestData = model
        events.value = Step1Event.Step1ValidatedEvent
    }

    private fun onSendRequestError(err: Throwable) {
        loading.value = false
        // Only errors the classifier marks fatal become a message event, whose text is null unless
        // err is a ServiceError; every other error becomes a cancel event.
        val event = when {
            errorInterpreter.isFatal(err) -> {
                val message = (err as? ServiceError)?.errorMessage
                Step1Event.Step1MessageEvent(message)
            }
            else ->
                Step1Event.Step1CancelledEvent
        }
        events.value = event
    }

    override fun onSubmit() {
        events.value = Step1Event.Step1SubmittedEvent
    }

    override fun onStart(owner: LifecycleOwner) {

        // Runs on each lifecycle start, so the handlers are reloaded from the model's cardForm
        // every time the screen starts.
        model.step = buttonTextRes
        model.cardForm.let { st ->
            incomeField.setValue(st.cardType)
            registrationField.setValue(st.category)
            // A null expiryDate passes null to the handler.
            phoneField.setValue(st.expiryDate?.toLocalDate())
            regionField.setValue(st.isSecondary)
            addressField.setValue(st.region)
            sourceField.setValue(st.bank)
        }
    }
}
