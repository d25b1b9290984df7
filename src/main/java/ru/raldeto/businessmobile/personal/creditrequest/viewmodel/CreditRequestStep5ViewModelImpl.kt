/*
 * Drives the fifth step of a credit request form by binding each form field to a property of
 * creditRequest.notificationSettings and emitting an Event through events whenever the user
 * changes one. onStart, run by the lifecycle, restores every field from the saved settings. submit
 * then re-reads the input, validates, clears values that no longer apply and saves through
 * interactor.saveRegistration. Three flags gate validation: editable follows flagInput,
 * confirmationEnabled follows confirmationInput, and isBankRequired combines confirmation with
 * approval. loadByBankName fetches a list keyed by the first selection and caches it, and every
 * tracked subscription goes into compositeDisposable, which disposeAll releases.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.creditrequest2.CancellableDisposable
import app.creditrequest2.RequestDataHolder
import app.forms.BooleanField
import app.forms.FieldError
import app.forms.FormField
import app.forms.IntegerField
import app.forms.NonZeroDoubleField
import app.forms.ObjectField
import app.forms.SelectionField
import app.forms.ValidationUtils
import app.livedata.SingleLiveEvent
import app.livedata.distinctUntilChanged
import app.message.ErrorClassifier
import app.message.ServiceError
import app.model.ApplicationDictionaries
import app.model.KeyNameValue
import app.util3.AppUtils
import ru.raldeto.businessmobile.personal.creditrequest.domain.CreditRequestEditableModel
import onboarding.ProfileService
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep2ViewModel.Cancellable
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep5ViewModel.Event
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep5ViewModel.Notice
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.operators.single.SingleDoAfterTerminate
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.threeten.bp.LocalDate

/**
 * Every field reads and writes creditRequest, so the class relies on model.stepOneRequestData
 * being set; the init block handles the case where it is not.
 */
class CreditRequestStep5ViewModelImpl(
    private val model: RequestDataHolder,
    private val interactor: ProfileService,
    private val errorInterpreter: ErrorClassifier
) : ViewModel(),
    CreditRequestStep5ViewModel,
    DefaultLifecycleObserver {

    /**
     * Holds the lookup and save subscriptions. The fire-and-forget save in retryLoad is not added
     * here, so disposeAll does not cancel it.
     */
    private val compositeDisposable = CompositeDisposable()
    override val events = SingleLiveEvent<Event>()
    override val totalSteps = 5
    /**
     * Caches lookup results per selected key, so a repeated loadByBankName with the same key
     * answers at once without a request.
     */
    private val loadedLists = linkedMapOf<String, List<KeyNameValue>>()
    override val requestState = MutableLiveData<Cancellable>()

    /**
     * Fields are registered through the also calls below; submit re-reads and validates only what
     * is in this list, and boolFlagInput is not added.
     */
    private val inputs = ArrayList<FormField<*, *>>()

    override val editable = MutableLiveData<Boolean>()

    /**
     * A null value is stored and published as false. editable is updated on every assignment,
     * including restores from onStart, so this field decides whether the next four fields are
     * validated.
     */
    override val flagInput = object : BooleanField() {
        override fun onValueChanged(
            value: Boolean?,
            changedByUser: Boolean
        ) {
            val flag = value ?: false
            creditRequest.notificationSettings.isPushEnabled = flag
            if (changedByUser) {
                events.value =
                    Event.Notify(38)
            }
            editable.value = flag
        }
    }.also { inputs.add(it) }

    /**
     * When the user changes this selection, secondDocumentInput is cleared. Assignments made in
     * code, as in onStart, leave it untouched.
     */
    override val firstDocumentInput = object : SelectionField() {
        override fun shouldValidate() = editable.value == true

        override fun onValueChanged(
            value: KeyNameValue?,
            changedByUser: Boolean
        ) {
            creditRequest.notificationSettings.pushType = value
            if (changedByUser) {
                events.value =
                    Event.Notify(39)
            }
            if (changedByUser)
                secondDocumentInput.setValue(null)
        }

        // When editable is false or null, any value passes, including null.
        override fun validate(value: KeyNameValue?): FieldError? {
            return if (editable.value == true)
                ValidationUtils.checkNotNull(value)
            else null
        }
    }.also { inputs.add(it) }

    /**
     * Uses the same editable gate as firstDocumentInput. Its value is stored as smsType and may be
     * reset by a user change to the first selection.
     */
    override val secondDocumentInput = object : SelectionField() {
        override fun shouldValidate() = editable.value == true

        override fun onValueChanged(
            value: KeyNameValue?,
            changedByUser: Boolean
        ) {
            creditRequest.notificationSettings.smsType = value
            if (changedByUser) {
                events.value =
                    Event.Notify(40)
            }
        }

        override fun validate(value: KeyNameValue?): FieldError? {
            return if (editable.value == true)
                ValidationUtils.checkNotNull(value)
            else null
        }
    }.also { inputs.add(it) }

    override val integerInput = object : IntegerField() {
        override fun shouldValidate() = editable.value == true

        override fun onValueChanged(
            value: Int?,
            changedByUser: Boolean
        ) {
            creditRequest.notificationSettings.pushHour = value
            if (changedByUser) {
                events.value =
                    Event.Notify(41)
            }
        }

        // The elvis chain runs the range check only when checkNotNull returns null. A value of
        // 2024 is checked as 2024-01-01, and null fails before any date is built.
        override fun validate(value: Int?): FieldError? {
            // the year is checked as the 1st of January of that year
            return if (editable.value == true)
                ValidationUtils.checkNotNull(value)
                        ?: ValidationUtils.checkDateInRange(value?.let {
                            LocalDate.of(it, 1, 1)
                        })
            else null
        }
    }.also { inputs.add(it) }

    /**
     * Stored as threshold. While editable is true, only a missing value fails here.
     */
    override val doubleInput = object : NonZeroDoubleField() {
        override fun shouldValidate() = editable.value == true

        override fun onValueChanged(
            value: Double?,
            changedByUser: Boolean
        ) {
            creditRequest.notificationSettings.threshold = value
            if (changedByUser) {
                events.value =
                    Event.Notify(42)
            }
        }

        override fun validate(value: Double?): FieldError? {
            return if (editable.value == true)
                ValidationUtils.checkNotNull(value)
            else null
        }
    }.also { inputs.add(it) }

    /**
     * Unlike the other boolean fields, a null value is stored as null, not mapped to false.
     */
    override val boolFlagInput = object : BooleanField() {
        override fun onValueChanged(
            value: Boolean?,
            changedByUser: Boolean
        ) {
            creditRequest.notificationSettings.isActive = value
            if (changedByUser) {
                events.value =
                    Event.Notify(43)
            }
        }
    }

    /**
     * Maps null to false for isSmsEnabled. Its raw valueView feeds confirmationEnabled and
     * isBankRequired.
     */
    override val confirmationInput: BooleanField = object : BooleanField() {
        override fun onValueChanged(
            value: Boolean?,
            changedByUser: Boolean
        ) {
            creditRequest.notificationSettings.isSmsEnabled = value ?: false
            if (changedByUser) {
                events.value =
                    Event.Notify(44)
            }
        }
    }.also { inputs.add(it) }

    /**
     * Only distinct successive values pass through. This gates the channel, limit and amount
     * fields and decides what submit clears.
     */
    override val confirmationEnabled = confirmationInput.valueView.distinctUntilChanged()

    /**
     * Required only while confirmationEnabled holds true; otherwise validate accepts anything.
     */
    override val thirdDocumentInput : SelectionField = object : SelectionField() {
        override fun shouldValidate(): Boolean {
            return confirmationEnabled.value == true
        }

        override fun onValueChanged(value: KeyNameValue?, changedByUser: Boolean) {
            creditRequest.notificationSettings.channel = value
            if (changedByUser)
                events.value = Event.Notify(45)
        }

        override fun validate(value: KeyNameValue?): FieldError? {
            return if (confirmationEnabled.value == true)
                ValidationUtils.checkNotNull(value)
            else null
        }
    }.also { inputs.add(it) }

    override val percentInput: IntegerField =
        object : IntegerField() {
            override fun shouldValidate(): Boolean {
                return confirmationEnabled.value == true
            }

            override fun onValueChanged(value: Int?, changedByUser: Boolean) {
                creditRequest.notificationSettings.limit = value
                if (changedByUser)
                    events.value = Event.Notify(46)
            }

            // While confirmation is on, the value is checked as follows: null gives
            // OutOfRangeError, 0 or below gives ResourceMessageError, and above 100 gives
            // TextMessageError. For example, 0 fails, 1 and 100 pass, and 101 fails.
            override fun validate(value: Int?): FieldError? {
                return if (confirmationEnabled.value == true)
                    when {
                        value == null -> FieldError.OutOfRangeError
                        value <= 0 -> FieldError.MessageError.ResourceMessageError
                        value > 100 -> FieldError.MessageError.TextMessageError
                        else -> null
                    }
                else null
            }
        }.also { inputs.add(it) }

    /**
     * Stored as amount and required only while confirmation is on.
     */
    override val ratioInput: NonZeroDoubleField = object : NonZeroDoubleField() {
        override fun shouldValidate(): Boolean {
            return confirmationEnabled.value == true
        }

        override fun onValueChanged(value: Double?, changedByUser: Boolean) {
            creditRequest.notificationSettings.amount = value
            if (changedByUser)
                events.value = Event.Notify(47)
        }

        override fun validate(value: Double?): FieldError? {
            return if (confirmationEnabled.value == true)
                ValidationUtils.checkNotNull(value)
            else null
        }
    }.also { inputs.add(it) }

    /**
     * Null is stored as false in the model. isBankRequired reads the raw valueView, though, where
     * null does not count as false.
     */
    override val approvalInput = object : BooleanField() {
        override fun onValueChanged(
            value: Boolean?,
            changedByUser: Boolean
        ) {
            creditRequest.notificationSettings.isEnabled = value ?: false
            if (changedByUser) {
                events.value =
                    Event.Notify(48)
            }
        }
    }.also { inputs.add(it) }

    // true while confirmation is checked and approval is explicitly unchecked
    override val isBankRequired = MediatorLiveData<Boolean>().run {
        // Both sources compute the same rule: confirmation must be true and approval must be
        // exactly false. A null approval, meaning not yet set, keeps it false.
        addSource(confirmationInput.valueView) {
            value = it == true
                    && approvalInput.valueView.value == false
        }
        addSource(approvalInput.valueView) {
            value = confirmationInput.valueView.value == true
                    && it == false
        }
        // Seeds the value so it is right before either source emits.
        value = confirmationInput.valueView.value == true
                && approvalInput.valueView.value == false
        // run returns the distinctUntilChanged wrapper, not the mediator itself.
        distinctUntilChanged()
    }

    /**
     * Stored as dictionary. submit may later null this model value without changing the field.
     */
    override val bankInput: ObjectField =
        object : ObjectField() {
            override fun onValueChanged(
                value: ApplicationDictionaries?,
                changedByUser: Boolean
            ) {
                creditRequest.notificationSettings.dictionary = value
                if (changedByUser)
                    events.value = Event.Notify(49)
            }

            override fun validate(value: ApplicationDictionaries?): FieldError? {
                // The bank is required only while isBankRequired is true. This follows confirmation
                // and approval, not editable.
                return if (isBankRequired.value == true)
                    ValidationUtils.checkNotNull(value)
                else null
            }
        }.also { inputs.add(it) }

    /**
     * Starts false. Set to true only by submit, and reset by each save callback and when a lookup
     * ends.
     */
    override val loading = MutableLiveData<Boolean>(false)

    /**
     * With no step-one data, the screen is asked to move on at once, before any access to
     * creditRequest, which would throw in requireNotNull.
     */
    init {
        if (model.stepOneRequestData == null) {
            events.value = Event.Next
        }
    }

    val creditRequest: CreditRequestEditableModel
        get() = requireNotNull(model.stepOneRequestData)

    /**
     * Marks the request as being at step 5 before restoring. flagInput is restored first, so
     * editable already reflects the saved flag when its dependent fields are set.
     */
    override fun onStart(owner: LifecycleOwner) {
        creditRequest.step = totalSteps
        val notificationSettings = creditRequest.notificationSettings
        flagInput.setValue(notificationSettings.isPushEnabled)
        firstDocumentInput.setValue(notificationSettings.pushType)
        secondDocumentInput.setValue(notificationSettings.smsType)
        integerInput.setValue(notificationSettings.pushHour)
        doubleInput.setValue(notificationSettings.threshold)
        // Assigning the restored values runs each field's onValueChanged, which writes the value
        // back to creditRequest.notificationSettings. Clearing secondDocumentInput only happens when
        // changedByUser is true, so restoring firstDocumentInput here leaves the saved second
        // document in place.
        boolFlagInput.setValue(notificationSettings.isActive)
        confirmationInput.setValue(notificationSettings.isSmsEnabled)
        thirdDocumentInput.setValue(notificationSettings.channel)
        percentInput.setValue(notificationSettings.limit)
        ratioInput.setValue(notificationSettings.amount)
        approvalInput.setValue(notificationSettings.isEnabled)
        bankInput.setValue(notificationSettings.dictionary)
    }

    /**
     * Reports 4 steps while creditRequest.isLoading is true and 5 otherwise.
     */
    override val stepCount: Int
        get() = if (creditRequest.isLoading) 4 else 5

    /**
     * Delegates to AppUtils, passing totalSteps (5) as the index bound.
     */
    override val progress: Int
        get() = AppUtils.sumValuesBelowIndex(creditRequest, totalSteps)

    override fun goBack() {
        events.value = Event.Back
    }

    /**
     * A null or blank key emits HiddenNotice and makes no request. A cached key emits ModelsLoaded
     * right away.
     */
    override fun loadByBankName() {
        val bankName = firstDocumentInput.getValue()?.key
        if (bankName.isNullOrBlank()) {
            events.value =
                Event.NoticeEvent(Notice.HiddenNotice)
            return
        }
        val cachedList = loadedLists[bankName]
        if (cachedList != null) {
            events.value =
                Event.ModelsLoaded(cachedList)
            return
        }
        // loading is reset to false when the request ends either way. A success stores the list in
        // loadedLists under this key before emitting it.
        SingleDoAfterTerminate(interactor.getBrandOperations(bankName)) { loading.value = false }.subscribeBy(
            this::onLoadModelsError,
            { onLoadModelsSuccess(bankName, it) }
        )
            .let {
                compositeDisposable.add(it)
                // Exposes the subscription wrapped as a Cancellable, so the view can cancel the
                // pending lookup.
                requestState.value =
                    CancellableDisposable(
                        it
                    )
            }
    }

    /**
     * The notice text is null unless the error is a ServiceError.
     */
    private fun onLoadModelsError(e: Throwable) {
        events.value = Event.NoticeEvent(
            Notice.TextNotice(
                (e as? ServiceError)?.errorMessage
            )
        )
    }

    private fun onLoadModelsSuccess(bankName: String, list: List<KeyNameValue>) {
        loadedLists[bankName] = list
        events.value =
            Event.ModelsLoaded(list)
    }

    override fun submit() {
        // Pulls pending text from every registered field into its value first, so validation sees
        // what the user typed.
        inputs.forEach { it.updateValueFromInput() }
        // A single invalid field stops the save and emits EmptyNotice; nothing is cleared or sent.
        if (inputs.all { it.isValid() }.not()) {
            events.value =
                Event.NoticeEvent(Notice.EmptyNotice)
            return
        }
        events.value = Event.Notify(51)
        // Runs only when editable is explicitly false. Each setValue(null) goes through
        // onValueChanged, which writes null into the matching settings property.
        if (editable.value == false) {
            firstDocumentInput.setValue(null)
            secondDocumentInput.setValue(null)
            integerInput.setValue(null)
            doubleInput.setValue(null)
            boolFlagInput.setValue(null)
        }
        // When confirmation is off, the dependent values are cleared on the model directly instead
        // of through the fields. The fields keep showing their old input, but it is not sent. When
        // confirmation is on but isBankRequired is false, only bank is dropped.
        if (confirmationEnabled.value == false) {
            creditRequest.notificationSettings.channel = null
            creditRequest.notificationSettings.limit = null
            creditRequest.notificationSettings.amount = null
            creditRequest.notificationSettings.dictionary = null
        } else if (isBankRequired.value == false) {
            creditRequest.notificationSettings.dictionary = null
        }
        // Both save callbacks set this back to false.
        loading.value = true
        interactor.saveRegistration(creditRequest, null).subscribeBy(
            this::onSendRequestError,
            this::onSendRequestSuccess
        )
            .let {
                compositeDisposable.add(it)
            }
    }

    /**
     * A fatal error shows its message and keeps the user here. Any other error still emits Next.
     */
    private fun onSendRequestError(e: Throwable) {
        loading.value = false
        events.value = if (errorInterpreter.isFatal(e))
            Event.NoticeEvent(
                Notice.TextNotice((e as? ServiceError)?.errorMessage)
            ) else Event.Next
    }

    /**
     * Replaces the held request with the model returned by the server before emitting Cancelled.
     */
    private fun onSendRequestSuccess(data: CreditRequestEditableModel) {
        loading.value = false
        model.stepOneRequestData = data
        events.value = Event.Cancelled
    }

    override fun retryLoad() {
        // Two events are emitted back to back: Idle first, then Notify(50).
        events.value = Event.Idle
        events.value = Event.Notify(50)
        // sent without tracking the result
        interactor.saveRegistration(creditRequest, null).subscribeBy({}, {})
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added later, so lookups or saves
     * started after this call are cancelled immediately.
     */
    override fun disposeAll() = compositeDisposable.dispose()
}
