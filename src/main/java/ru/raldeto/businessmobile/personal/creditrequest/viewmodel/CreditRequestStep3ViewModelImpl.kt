package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.creditrequest2.CreditRequestNavigator
import app.creditrequest2.RequestDataHolder
import dictionary.hidesDependentFields
import app.message.ErrorClassifier
import app.message.ServiceError
import app.model.KeyNameValue
import app.forms.FormField
import app.livedata.SingleLiveEvent
import progress.sumValuesBelowIndex
import ru.raldeto.businessmobile.personal.creditrequest.domain.CreditRequestEditableModel
import onboarding.ProfileService
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep3Contract.Step3Event

class CreditRequestStep3ViewModelImpl(
    private val errorInterpreter: ErrorClassifier,
    private val interactor: ProfileService,
    private val modelHolder: RequestDataHolder,
    val elmaDictionariesHolder: CreditRequestNavigator
) : CreditRequestStep3Contract, ViewModel(), DefaultLifecycleObserver {

    /**
     * Holds the request subscription from onBack; disposeSubscriptions clears it.
     */
    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override val events: SingleLiveEvent<Step3Event> = SingleLiveEvent()

    override val stepNumber: Int
        get() {
            return if (model.isLoading)
                4
            else
                5
        }

    override val buttonTextRes = 3

    override val hintRes: Int
        get() = sumValuesBelowIndex(model, buttonTextRes)

    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    private val validators = mutableListOf<FormField<*, *>>()

    override val nameField =
        Step3NameField(this)
            .also { validators.add(it) }

    // false when the selected value hides the dependent fields
    override val errorsFlow: MediatorLiveData<Boolean> = nameField.liveValue.let { source ->
        MediatorLiveData<Boolean>().also { result ->
            result.addSource(source) {
                // Reevaluated on every name change against the current dictionaries; if
                // dictionaries change without a name change, the value is not refreshed.
                result.value = !hidesDependentFields(it, elmaDictionariesHolder.dictionaries)
            }
            // Initial value computed from the current name so errorsFlow is set before the first
            // emission.
            result.value = !hidesDependentFields(source.value, elmaDictionariesHolder.dictionaries)
        }
    }

    override val documentList =
        Step3DocumentListField(this)
            .also { validators.add(it) }
    override val dateField =
        Step3DateField(this)
            .also { validators.add(it) }
    override val addressField =
        Step3AddressField(this)
            .also { validators.add(it) }
    override val optionField =
        Step3OptionField(this)
            .also { validators.add(it) }
    override val phoneField =
        Step3PhoneField(this)
            .also { validators.add(it) }
    override val amountField =
        Step3AmountField(this)
            .also { validators.add(it) }
    override val stringField =
        Step3StringField(this)
            .also { validators.add(it) }

    override val recordField =
        Step3RecordField(this)
            .also { validators.add(it) }

    // true when the selected record is listed in the dictionary under this key
    override val title: MediatorLiveData<Boolean> = recordField.liveValue.let { source ->
        MediatorLiveData<Boolean>().also { result ->
            result.addSource(source) { selected ->
                result.value = elmaDictionariesHolder.dictionaries
                    ?.list("workExperienceShowLastExperienceStart")
                    ?.firstOrNull { it.key == selected?.key } != null
            }
            // Same lookup as the source callback, run once so title has a value before recordField
            // emits; a missing dictionary or list gives false.
            val selected = source.value
            result.value = elmaDictionariesHolder.dictionaries
                ?.list("workExperienceShowLastExperienceStart")
                ?.firstOrNull { it.key == selected?.key } != null
        }
    }

    override val commentField =
        Step3CommentField(this)
            .also { validators.add(it) }

    init {
        if (modelHolder.stepOneRequestData == null)
            events.value = Step3Event.CreditRequestCancelledEvent
    }

    override fun disposeSubscriptions() {
        compositeDisposable.d()
    }

    /**
     * Throws if the holder lost step-one data; init only emits a cancel event and does not prevent
     * this.
     */
    val model: CreditRequestEditableModel
        get() = requireNotNull(modelHolder.stepOneRequestData)

    override fun onNext() {
        // Two events are set in a row; an observer may see only the second. The request result is
        // discarded and never disposed.
        events.value = Step3Event.CreditRequestLoadedEvent
        events.value = Step3Event.CreditRequestCreationEvent(50)
        val addressType = null
        // the result of this request is ignored
        io.reactivex.rxjava3.kotlin.SubscribersKt.f(interactor.sendRequest(model, addressType), {}, {})
    }

    override fun onBack() {

        validators.forEach { it.updateValueFromInput() }
        val status = validators.all { it.isValid }
        when {
            status -> {
                events.value = Step3Event.CreditRequestCreationEvent(51)
                // When the name selection hides the dependent fields, all of them are cleared so
                // stale hidden values are not sent.
                if (errorsFlow.value == false) {
                    model.step3Data.apply {
                        documentList = null
                        date = null
                        address = null
                        option = null
                        phone = null
                        amount = null
                        record = null
                        comment = null
                        stringValue = null
                    }
                }
                // Comment is kept only when the selected record is listed under the dictionary
                // key; otherwise it is dropped, even if the block above left it set.
                if (title.value == false) {
                    model.step3Data.comment = null
                }

                // Reset to false in both success and error callbacks.
                loading.value = true
                val disposable = io.reactivex.rxjava3.kotlin.SubscribersKt.f(
                    interactor.sendRequest(model, null),
                    this::onSendRequestError,
                    this::onSendRequestSuccess
                )
                // Tracked so disposing subscriptions cancels the pending request and its
                // callbacks.
                compositeDisposable.c(disposable)
            }
            else ->
                events.value = Step3Event.CreditRequestClosedEvent
        }
    }

    private fun onSendRequestSuccess(model: CreditRequestEditableModel) {
        loading.value = false
        // The returned model replaces the held one so the next step sees server-side changes.
        modelHolder.stepOneRequestData = model
        events.value = Step3Event.CreditRequestCompletedEvent
    }

    private fun onSendRequestError(err: Throwable) {
        loading.value = false
        val event = when {
            // Fatal errors show the service message if there is one; other errors cancel the
            // request.
            errorInterpreter.isFatal(err) -> {
                val message = (err as? ServiceError)?.errorMessage
                Step3Event.CreditRequestMessageEvent(message)
            }
            else ->
                Step3Event.CreditRequestCancelledEvent
        }
        events.value = event
    }

    override fun onSubmit() {
        events.value = Step3Event.CreditRequestSubmittedEvent
    }

    override fun onStart(owner: LifecycleOwner) {

        // Marks step 3 in the model, which hintRes then uses as the index.
        model.step = buttonTextRes
        model.step3Data.let { st ->
            nameField.restore(st.name)
            documentList.restore(st.documentList)
            dateField.restore(st.date)
            addressField.restore(st.address)
            optionField.restore(st.option)
            // Phone is stored as a plain string but the field takes a key/value pair, so it is
            // wrapped with an empty key; null stays null.
            phoneField.restore(st.phone?.let { KeyNameValue("", it) })
            amountField.restore(st.amount)
            recordField.restore(st.record)
            commentField.restore(st.comment)
            stringField.restore(st.stringValue)
        }
    }
}
