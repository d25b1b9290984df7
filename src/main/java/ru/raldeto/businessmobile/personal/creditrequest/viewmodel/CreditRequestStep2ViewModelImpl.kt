package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.creditrequest2.CreditRequestNavigator
import creditrequest.RegionField
import app.creditrequest2.RequestDataHolder
import app.message.ErrorClassifier
import app.message.ServiceError
import app.forms.FieldError
import app.forms.FormField
import app.livedata.SingleLiveEvent
import progress.sumValuesBelowIndex
import onboarding.AddressType
import ru.raldeto.businessmobile.personal.creditrequest.domain.CreditRequestEditableModel
import onboarding.ProfileService
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep2Contract.Step2Event

class CreditRequestStep2ViewModelImpl(
    private val errorInterpreter: ErrorClassifier,
    val interactor: ProfileService,
    private val modelHolder: RequestDataHolder,
    val elmaDictionariesHolder: CreditRequestNavigator
) : CreditRequestStep2Contract, ViewModel(), DefaultLifecycleObserver {

    /**
     * Subscriptions started in onBack are collected here so disposeSubscriptions can drop them all
     * at once.
     */
    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override val events: SingleLiveEvent<Step2Event> = SingleLiveEvent()

    override val stepNumber: Int
        get() {
            return if (model.isLoading)
                4
            else
                5
        }

    override val buttonTextRes: Int = 2

    override val hintRes: Int
        get() = sumValuesBelowIndex(model, buttonTextRes)

    private val validators = mutableListOf<FormField<*, *>>()

    override val incomeField =
        Step2IncomeField(this)
            .also { validators.add(it) }
    override val registrationField =
        Step2RegistrationField(this)
            .also { validators.add(it) }
    override val phoneField =
        Step2PhoneField(this)
            .also { validators.add(it) }

    override val regionField = RegionField(this)
        .also { validators.add(it) }

    // true unless the region flag is set
    override val title: MediatorLiveData<Boolean> = regionField.liveValue.let { source ->
        MediatorLiveData<Boolean>().also { result ->
            result.addSource(source) { result.value = it != true }
            // Seeds the value immediately so title is never null before regionField emits; a null
            // region counts as "not set" and yields true.
            result.value = source.value != true
        }
    }

    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    override val documentsFlow = elmaDictionariesHolder

    override val addressField =
        Step2AddressField(this)
            .also { validators.add(it) }
    override val sourceField =
        Step2SourceField(this)
            .also { validators.add(it) }

    init {
        // Runs before any lifecycle callback, so observers of events see the cancel before onStart
        // reads the model.
        if (modelHolder.stepOneRequestData == null)
            events.value = Step2Event.CreditRequestCancelledEvent
    }

    override fun disposeSubscriptions() {
        compositeDisposable.d()
    }

    /**
     * Throws if the holder has no step-one data; the init block only emits a cancel event and does
     * not stop later reads, so every caller depends on that data being present.
     */
    val model: CreditRequestEditableModel
        get() = requireNotNull(modelHolder.stepOneRequestData)

    /**
     * Both events are set back to back on the same live event, so an observer may see only the
     * last one. The request is fired without being tracked or disposed.
     */
    override fun onNext() {
        events.value = Step2Event.CreditRequestLoadedEvent
        events.value = Step2Event.CreditRequestCreationEvent(50)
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
        io.reactivex.rxjava3.kotlin.SubscribersKt.f(interactor.sendRequest(model, addressType), {}, {})
    }

    override fun onBack() {

        // Every field pulls its current input first so isValid below judges what is on screen, not
        // stale values.
        validators.forEach { it.updateValueFromInput() }
        val status = validators.all { it.isValid }
        when {
            status -> {
                events.value = Step2Event.CreditRequestCreationEvent(51)
                // When the region flag is set, address and source are cleared so values hidden
                // from the user are not sent.
                if (title.value == false) {
                    model.step2Data.address = null
                    model.step2Data.source = null
                }
                // A required error on registration takes precedence over one on the actual
                // address; with neither, None is sent.
                val addressType = when (registrationField.error.value) {
                    FieldError.RequiredError -> AddressType.RegistrationAdress
                    else -> when (addressField.error.value) {
                        FieldError.RequiredError -> AddressType.ActualAdress
                        else -> {
                            AddressType.None
                        }
                    }
                }

                // Cleared again in both result callbacks, so loading stays true only while the
                // request is in flight.
                loading.value = true
                val disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.f(
                    interactor.sendRequest(model, addressType),
                    this::onSendRequestError,
                    this::onSendRequestSuccess
                )
                // Added to the composite so disposeSubscriptions cancels the request and its
                // callbacks cannot fire afterwards.
                compositeDisposable.c(disposable)
            }
            else ->
                events.value = Step2Event.CreditRequestCompletedEvent
        }
    }

    private fun onSendRequestSuccess(model: CreditRequestEditableModel) {
        loading.value = false
        // The server's returned model replaces the held one, so later steps read the updated
        // request.
        modelHolder.stepOneRequestData = model
        events.value = Step2Event.CreditRequestValidatedEvent
    }

    private fun onSendRequestError(err: Throwable) {
        loading.value = false
        val event = when {
            // Only errors the classifier marks as fatal surface a message; a non-ServiceError
            // gives a null message. All others cancel the request.
            errorInterpreter.isFatal(err) -> {
                val message = (err as? ServiceError)?.errorMessage
                Step2Event.CreditRequestMessageEvent(message)
            }
            else ->
                Step2Event.CreditRequestCancelledEvent
        }
        events.value = event
    }

    override fun onSubmit() {
        events.value = Step2Event.CreditRequestSubmittedEvent
    }

    override fun onStart(owner: LifecycleOwner) {

        // Records this screen's step in the model before restoring fields, so hintRes and
        // stepNumber reflect step 2.
        model.step = buttonTextRes
        // Restores saved step-2 values into the fields each time the screen starts, so returning
        // to it keeps earlier input.
        model.step2Data.let { st ->
            incomeField.restore(st.income)
            registrationField.restore(st.registration)
            phoneField.restore(st.phone)
            regionField.restore(st.region)
            addressField.restore(st.address)
            sourceField.restore(st.source)
        }
    }
}
