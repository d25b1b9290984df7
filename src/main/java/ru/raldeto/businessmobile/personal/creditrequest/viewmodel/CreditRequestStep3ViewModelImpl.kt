/*
 * Runs the third form step of a credit request, mirroring step two but editing the model's
 * statementSettings. Handlers are built with this view model and added to a shared validator list.
 * Two derived switches are computed from handler values and the dictionary document selected in
 * CreditRequestNavigator: errorsFlow from nameField and title from recordField. The handlers read
 * these switches under their aliases. onBack validates every handler and clears statement settings
 * the switches turn off. It then saves with a null address type, and the outcome is posted as an
 * event.
 */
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
import app.util3.AppUtils.sumValuesBelowIndex
import io.reactivex.rxjava3.kotlin.subscribeBy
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
     * Tracks only the save started by onBack; the save in onNext is not added here.
     */
    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override val events: SingleLiveEvent<Step3Event> = SingleLiveEvent()

    override val stepNumber: Int
        get() {
            return if (model.isLoading)
                // Reads isLoading from the held model, so it throws when the holder is empty; true
                // gives 4, false gives 5.
                4
            else
                5
        }

    /**
     * Also written into model.step by onStart and used as the index for sumValuesBelowIndex.
     */
    override val buttonTextRes = 3

    override val hintRes: Int
        get() = sumValuesBelowIndex(model, buttonTextRes)

    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * onBack refreshes and validates handlers in the order they are added here.
     */
    private val validators = mutableListOf<FormField<*, *>>()

    override val nameField =
        Step3SimpleFieldHandler(this)
            .also { validators.add(it) }

    // false when the selected value hides the dependent fields
    override val errorsFlow: MediatorLiveData<Boolean> = nameField.valueView.let { source ->
        MediatorLiveData<Boolean>().also { result ->
            result.addSource(source) {
                // Recomputed only when nameField emits, against the document selected at that
                // moment; a change to selectedDocument alone does not update it.
                result.value = !hidesDependentFields(it, elmaDictionariesHolder.selectedDocument)
            }
            // Seeds the value at construction, so the false check in onBack works before nameField
            // ever emits.
            result.value = !hidesDependentFields(source.value, elmaDictionariesHolder.selectedDocument)
        }
    }

    override val documentList =
        Step3DocumentSetHandler(this)
            .also { validators.add(it) }
    override val dateField =
        Step3ConditionalFieldHandler(this)
            .also { validators.add(it) }
    override val addressField =
        Step3AddressHandler(this)
            .also { validators.add(it) }
    override val optionField =
        Step3ConditionalOptionHandler(this)
            .also { validators.add(it) }
    override val phoneField =
        Step3ConditionalStringHandler(this)
            .also { validators.add(it) }
    override val amountField =
        Step3StringHandler(this)
            .also { validators.add(it) }
    override val stringField =
        Step3AmountHandler(this)
            .also { validators.add(it) }

    override val recordField =
        Step3ConditionalRecordHandler(this)
            .also { validators.add(it) }

    // true when the selected record is listed in the dictionary under this key
    override val title: MediatorLiveData<Boolean> = recordField.valueView.let { source ->
        MediatorLiveData<Boolean>().also { result ->
            result.addSource(source) { selected ->
                result.value = elmaDictionariesHolder.selectedDocument
                    ?.findItems("workExperienceShowLastExperienceStart")
                    ?.firstOrNull { it.key == selected?.key } != null
            }
            // Seeds title. With no selected document, or no item under that key whose key equals
            // the selection's key, the result is false.
            val selected = source.value
            result.value = elmaDictionariesHolder.selectedDocument
                ?.findItems("workExperienceShowLastExperienceStart")
                ?.firstOrNull { it.key == selected?.key } != null
        }
    }

    override val commentField =
        Step3DocumentHandler(this)
            .also { validators.add(it) }

    // The names the field handlers (Step3*Handler) read these two switches by.
    val hasChangesLiveData: MediatorLiveData<Boolean> get() = errorsFlow
    /**
     * Returns the same MediatorLiveData instance as title, so observers of either name see the
     * same values.
     */
    val hasLastExperienceLiveData: MediatorLiveData<Boolean> get() = title

    init {
        // Runs after every handler is built; a missing step-one model is reported as cancelled,
        // and any later model access would throw.
        if (modelHolder.stepOneRequestData == null)
            events.value = Step3Event.Step3CancelledEvent
    }

    override fun disposeSubscriptions() {
        compositeDisposable.dispose()
    }

    val model: CreditRequestEditableModel
        get() = requireNotNull(modelHolder.stepOneRequestData)

    /**
     * Posts the loaded event and then code 50, then starts a save whose disposable is not kept, so
     * disposeSubscriptions cannot stop it.
     */
    override fun onNext() {
        events.value = Step3Event.Step3LoadedEvent
        events.value = Step3Event.Step3CodeEvent(50)
        val addressType = null
        // the result of this request is ignored
        interactor.saveRegistration(model, addressType).subscribeBy({}, {})
    }

    override fun onBack() {

        // Every handler receives its input before validation; all stops at the first handler that
        // returns false.
        validators.forEach { it.updateValueFromInput() }
        val status = validators.all { it.isValid() }
        when {
            status -> {
                events.value = Step3Event.Step3CodeEvent(51)
                // When the selected name hides the dependent fields, all nine settings below are
                // cleared before saving; currency is left as is.
                if (errorsFlow.value == false) {
                    model.statementSettings.apply {
                        delivery = null
                        channel = null
                        frequency = null
                        language = null
                        email = null
                        phone = null
                        format = null
                        startDate = null
                        limit = null
                    }
                }
                // A false title clears only startDate, which the block above may already have
                // cleared.
                if (title.value == false) {
                    model.statementSettings.startDate = null
                }

                // Stays true until either callback below resets it.
                loading.value = true
                val disposable = interactor.saveRegistration(model, null).subscribeBy(
                    this::onSendRequestError,
                    this::onSendRequestSuccess
                )
                compositeDisposable.add(disposable)
            }
            else ->
                events.value = Step3Event.Step3ClosedEvent
        }
    }

    private fun onSendRequestSuccess(model: CreditRequestEditableModel) {
        loading.value = false
        // Stores the model returned by the service in the holder, so this step and later steps
        // read the saved copy.
        modelHolder.stepOneRequestData = model
        events.value = Step3Event.Step3CompletedEvent
    }

    private fun onSendRequestError(err: Throwable) {
        loading.value = false
        // A fatal error becomes a message event, with text only when err is a ServiceError; any
        // other error becomes a cancel event.
        val event = when {
            errorInterpreter.isFatal(err) -> {
                val message = (err as? ServiceError)?.errorMessage
                Step3Event.Step3MessageEvent(message)
            }
            else ->
                Step3Event.Step3CancelledEvent
        }
        events.value = event
    }

    override fun onSubmit() {
        events.value = Step3Event.Step3SubmittedEvent
    }

    override fun onStart(owner: LifecycleOwner) {

        // Runs on every lifecycle start, so the handlers are reloaded from statementSettings each
        // time the screen starts.
        model.step = buttonTextRes
        model.statementSettings.let { st ->
            nameField.setValue(st.currency)
            documentList.setValue(st.delivery)
            dateField.setValue(st.channel)
            addressField.setValue(st.frequency)
            optionField.setValue(st.language)
            // phoneField is given a KeyNameValue built around the email string; a null email
            // passes null.
            phoneField.setValue(st.email?.let { KeyNameValue("", it) })
            amountField.setValue(st.phone)
            recordField.setValue(st.format)
            // A null startDate passes null; otherwise it is converted with toLocalDate before
            // reaching the handler.
            commentField.setValue(st.startDate?.toLocalDate())
            stringField.setValue(st.limit)
        }
    }
}
