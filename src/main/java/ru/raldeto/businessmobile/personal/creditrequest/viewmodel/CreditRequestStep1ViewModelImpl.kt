/*
 * Backs one step of a credit request form. Each input is an anonymous form field object that
 * validates its own value and writes every change into the registration form of the model kept in
 * RequestDataHolder. When asked to notify, a field also emits its own numbered code event. Every
 * field adds itself to one validators list as it is built, so declaration order is also validation
 * order. onStart copies the stored model into the fields, and onBack validates, clears the
 * switched-off sections and saves through ProfileService. The save callbacks then reset the
 * loading flag and either replace the held model or emit an error event.
 */
package ru.raldeto.businessmobile.personal.creditrequest.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.creditrequest2.RequestDataHolder
import org.threeten.bp.LocalDate as DateValue
import calendar.CalendarDay
import app.forms.BooleanField
import app.forms.CodePairField
import app.forms.DateField
import app.forms.FieldError
import app.forms.FormField
import app.forms.PlainStringField
import app.forms.ValidationUtils
import app.livedata.SingleLiveEvent
import app.livedata.distinctUntilChanged
import app.message.ErrorClassifier
import app.message.ServiceError
import app.model.Passport
import app.model.PassportFactory
import app.util3.AppUtils.sumValuesBelowIndex
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import ru.raldeto.businessmobile.personal.creditrequest.domain.CreditRequestEditableModel
import onboarding.ProfileService
import ru.raldeto.businessmobile.personal.creditrequest.viewmodel.CreditRequestStep2Contract.Step2Event
import java.util.regex.Pattern

/**
 * Two LiveData switches, agreementLiveData and coBorrowerFlag, decide whether the dependent fields
 * are validated at all. The interface properties below are getters that return the private fields
 * declared further down.
 */
class CreditRequestStep1ViewModelImpl(
    private val modelHolder: RequestDataHolder,
    private val interactor: ProfileService,
    private val errorInterpreter: ErrorClassifier
) : ViewModel(), CreditRequestStep2Contract, DefaultLifecycleObserver {

    /**
     * Holds the onBack save subscription so that onCleared can dispose it while it is still
     * running.
     */
    private val disposables = CompositeDisposable()

    private val eventsLiveData = SingleLiveEvent<Step2Event>()

    /**
     * A getter with a fixed value of 1. onStart writes it into the model's step, and hintRes
     * passes it to sumValuesBelowIndex.
     */
    private val stepIndex: Int get() = 1

    override val buttonTextRes: Int get() = stepIndex

    /**
     * Recomputed from the current model on every read, so it throws if the holder has no model.
     */
    override val hintRes: Int get() =
        sumValuesBelowIndex(requireModel(), stepIndex)

    /**
     * Gives 4 while the model reports isLoading and 5 otherwise.
     */
    override val stepNumber: Int get() = if (requireModel().isLoading) 4 else 5

    override val title: LiveData<Boolean> get() = agreementLiveData

    override val hint: BooleanField get() = agreementField

    override val nameField: PlainStringField get() = firstNameField

    override val optionField: PlainStringField get() = middleNameField

    override val dateField: PlainStringField get() = secondNameField

    override val incomeField: PlainStringField get() = lastNameField

    override val sourceField: PlainStringField get() = birthPlaceField

    override val documentField: DateField get() = passportField

    override val regionList: CodePairField get() = coBorrowerDocField

    override val regionField: DateField get() = coBorrowerIssueDateField

    override val registrationField: PlainStringField get() = addressField

    override val actualField: PlainStringField get() = phoneField

    override val commentField: DateField get() = issueDateField

    override val errors: MutableLiveData<Boolean> get() = coBorrowerFlag

    override val documentList: CodePairField get() = coBorrowerNameField

    override val loading: MutableLiveData<Boolean> get() = loadingFlag

    override val events: SingleLiveEvent<Step2Event> get() = eventsLiveData

    /**
     * Must be declared before every field, because Kotlin runs property initializers in textual
     * order. Each field's also block adds to this list, which would not yet exist if it were
     * declared later.
     */
    private val validators = ArrayList<FormField<*, *>>()

    /*
     * Fields
     */

    private val lastNameField: PlainStringField = object : PlainStringField() {
        // The field is required: a null or blank value yields the error from checkNotBlank.
        override fun validate(data: String?): FieldError? {
            return ValidationUtils.checkNotBlank(data)
        }

        // Every change is written straight into the model. The code event is emitted only when the
        // caller passes notify as true.
        override fun onValueChanged(data: String?, notify: Boolean) {
            requireModel().registrationForm.lastName = data
            if (notify) {
                events.value = Step2Event.Step2CodeEvent(1)
            }
        }
    }.also { validators.add(it) }

    private val firstNameField: PlainStringField = object : PlainStringField() {
        override fun validate(data: String?): FieldError?  {
            return ValidationUtils.checkNotBlank(data)
        }

        override fun onValueChanged(data: String?, notify: Boolean) {
            requireModel().registrationForm.firstName = data
            if (notify) {
                events.value = Step2Event.Step2CodeEvent(2)
            }
        }
    }.also { validators.add(it) }

    private val middleNameField: PlainStringField = object : PlainStringField() {
        override fun validate(data: String?): FieldError?  {
            // Always returns null, so this value is optional and any input passes.
            return null
        }

        override fun onValueChanged(data: String?, notify: Boolean) {
            requireModel().registrationForm.patronymic = data
            if (notify) {
                events.value = Step2Event.Step2CodeEvent(3)
            }
        }
    }.also { validators.add(it) }

    /**
     * The only field with no validate override and no code event. A null value is stored in the
     * model as false.
     */
    private val agreementField: BooleanField = object : BooleanField() {
        override fun onValueChanged(data: Boolean?, notify: Boolean) {
            requireModel().registrationForm.isMale = data ?: false
        }
    }.also {
        validators.add(it) }

    /**
     * Reads agreementField's value view. Because of distinctUntilChanged, setting the same value
     * twice does not notify observers again.
     */
    private val agreementLiveData: LiveData<Boolean> = agreementField.valueView.distinctUntilChanged()

    private val birthPlaceField: PlainStringField = object : PlainStringField() {
        // Validation is skipped unless the switch is true. A null switch value counts as false.
        override fun shouldValidate(): Boolean {
            return agreementLiveData.value ?: false
        }

        override fun validate(data: String?): FieldError? {
            val agreementChecked = agreementLiveData.value ?: false
            return if (agreementChecked) {
                // Runs both checks only while the switch is on, and the first non-null error wins.
                // validateSingleToken's error takes priority, and checkNotBlank is consulted only
                // when that check passes.
                ValidationUtils.validateSingleToken(data) ?: ValidationUtils.checkNotBlank(data)
            } else {
                null
            }
        }

        override fun onValueChanged(data: String?, notify: Boolean) {
            requireModel().registrationForm.birthPlace = data
            if (notify) {
                events.value = Step2Event.Step2CodeEvent(4)
            }
        }
    }.also { validators.add(it) }

    private val passportField: DateField = object : DateField(null) {
        override fun onValueChanged(data: DateValue?, notify: Boolean) {
            requireModel().registrationForm.birthDate = CalendarDay.of(data)
            if (notify) {
                events.value = Step2Event.Step2CodeEvent(5)
            }
        }

        override fun validate(data: DateValue?): FieldError? {
            // The range check runs only when checkNotNull returns null, so checkDateInRange is
            // never reached with a null date.
            return ValidationUtils.checkNotNull(data) ?:
                    ValidationUtils.checkDateInRange(data)
        }
    }.also { validators.add(it) }

    private val secondNameField: PlainStringField = object : PlainStringField() {
        override fun validate(data: String?): FieldError?  {
            return ValidationUtils.checkNotBlank(data)
        }

        override fun onValueChanged(data: String?, notify: Boolean) {
            requireModel().registrationForm.passportIssuer = data
            if (notify) {
                events.value = Step2Event.Step2CodeEvent(6)
            }
        }
    }.also { validators.add(it) }

    private val coBorrowerNameField: CodePairField = object : CodePairField() {
        override fun validate(data: Passport?): FieldError? {
            // A missing passport value is reported as OutOfRangeError rather than as a not-null
            // error.
            if (data == null) {
                return FieldError.OutOfRangeError
            }

            // a number made of six identical characters is rejected
            val p = Pattern.compile("(.)\\1{5}")
            // matches() needs the whole number to fit the pattern. So "111111" is rejected, but
            // "1111112", with seven characters, is not.
            return if (p.matcher(data.number).matches()) {
                FieldError.NotAllowedError
            } else null
        }

        // Series and number go into two separate model properties. onStart rebuilds the Passport
        // from the same two properties.
        override fun onValueChanged(data: Passport?, notify: Boolean) {
            requireModel().registrationForm.passportSeries = data?.series
            requireModel().registrationForm.passportNumber = data?.number
            if (notify) {
                events.value = Step2Event.Step2CodeEvent(7)
            }
        }
    }.also { validators.add(it) }

    private val issueDateField: DateField = object : DateField(null) {
        override fun onValueChanged(data: DateValue?, notify: Boolean) {
            requireModel().registrationForm.issueDate = CalendarDay.of(data)
            if (notify) {
                events.value = Step2Event.Step2CodeEvent(9)
            }
        }

        override fun validate(data: DateValue?): FieldError? {
            return ValidationUtils.checkNotNull(data) ?:
                    ValidationUtils.checkDateInRange(data)
        }
    }.also { validators.add(it) }

    private val addressField: PlainStringField = object : PlainStringField() {
        override fun validate(data: String?): FieldError?  {
            return ValidationUtils.checkNotBlank(data)
        }

        override fun onValueChanged(data: String?, notify: Boolean) {
            requireModel().registrationForm.registrationAddress = data
            if (notify) {
                events.value = Step2Event.Step2CodeEvent(11)
            }
        }
    }.also { validators.add(it) }

    private val phoneField: PlainStringField = object : PlainStringField() {
        override fun validate(data: String?): FieldError?  {
            if (data.isNullOrBlank()) {
                return FieldError.OutOfRangeError
            }

            // Checked only after the blank test, so a blank value reports OutOfRangeError and
            // never ParseError.
            if (!PassportFactory.codePattern.matches(data)) {
                return FieldError.ParseError
            }

            return null
        }

        override fun onValueChanged(data: String?, notify: Boolean) {
            requireModel().registrationForm.phone = data
            if (notify) {
                events.value = Step2Event.Step2CodeEvent(12)
            }
        }
    }.also { validators.add(it) }

    /**
     * Starts as false. It is exposed through the errors property, and the two fields below read it
     * to decide whether they are validated.
     */
    private val coBorrowerFlag: MutableLiveData<Boolean> = MutableLiveData(false)

    private val coBorrowerDocField: CodePairField = object : CodePairField() {
        override fun shouldValidate() = coBorrowerFlag.value ?: false

        // While the flag is off, any value, including null, passes.
        override fun validate(data: Passport?): FieldError? {
            if (coBorrowerFlag.value == true) {
                return ValidationUtils.checkNotNull(data)
            } else {
                return null
            }
        }

        override fun onValueChanged(data: Passport?, notify: Boolean) {
            // Series goes into actualAddress and number into email. onStart reads the same pair
            // back through createPassport, so the values survive a round trip.
            requireModel().registrationForm.actualAddress = data?.series
            requireModel().registrationForm.email = data?.number
            if (notify) {
                events.value = Step2Event.Step2CodeEvent(8)
            }
        }
    }.also { validators.add(it) }

    private val coBorrowerIssueDateField: DateField = object : DateField(null) {
        override fun shouldValidate() = coBorrowerFlag.value ?: false

        override fun validate(data: DateValue?): FieldError? {
            if (coBorrowerFlag.value == true) {
                // With the flag on, the date is required and must pass checkDateInRange, in the
                // same order as the other date fields.
                return ValidationUtils.checkNotNull(data) ?:
                    ValidationUtils.checkDateInRange(data)
            } else {
                return null
            }
        }

        override fun onValueChanged(data: DateValue?, notify: Boolean) {
            requireModel().registrationForm.expiryDate = CalendarDay.of(data)
            if (notify) {
                events.value = Step2Event.Step2CodeEvent(10)
            }
        }
    }.also { validators.add(it) }

    /**
     * Set to true just before the onBack save and reset to false in both the success and the error
     * callback.
     */
    private val loadingFlag: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Throws IllegalArgumentException when the holder has no model, so every field callback and
     * getter that uses it fails in that case.
     */
    fun requireModel(): CreditRequestEditableModel = requireNotNull(modelHolder.stepOneRequestData)

    /*
     * Logic
     */

    override fun onStart(owner: LifecycleOwner) {
        // Runs on every start of the lifecycle owner, so the fields are refilled from the model
        // each time the screen returns.
        requireModel().step = stepIndex
        requireModel().registrationForm.apply {
            lastNameField.setValue(lastName)
            firstNameField.setValue(firstName)
            middleNameField.setValue(patronymic)
            agreementField.setValue(isMale)
            birthPlaceField.setValue(birthPlace)
            passportField.setValue(birthDate?.toLocalDate())
            secondNameField.setValue(passportIssuer)
            // The passport field is rebuilt from the separately stored series and number.
            coBorrowerNameField.setValue(PassportFactory.createPassport(passportSeries, passportNumber))
            issueDateField.setValue(issueDate?.toLocalDate())
            addressField.setValue(registrationAddress)
            phoneField.setValue(phone)
            coBorrowerDocField.setValue(PassportFactory.createPassport(actualAddress, email))
            coBorrowerIssueDateField.setValue(expiryDate?.toLocalDate())
        }
    }

    override fun onBack() {
        // Pulls the current input into every field before checking. all() stops at the first
        // invalid field, so the fields after it are not checked in this pass.
        validators.forEach { it.updateValueFromInput() }
        if (!validators.all { it.isValid() }) {
            // On any invalid field, Step2CompletedEvent is emitted and nothing is saved.
            events.value = Step2Event.Step2CompletedEvent
            return
        }

        events.value = Step2Event.Step2CodeEvent(51)

        // values of sections that are switched off are not sent
        if (agreementLiveData.value == false) {
            requireModel().registrationForm.birthPlace = null
        }
        if (coBorrowerFlag.value == false) {
            requireModel().registrationForm.actualAddress = null
            requireModel().registrationForm.email = null
            requireModel().registrationForm.expiryDate = null
        }

        loadingFlag.value = true

        val request = interactor.saveRegistration(requireModel(), null)
        // The error handler comes first and the success handler second, by position.
        val disposable = request.subscribeBy(this::onSendRequestError, this::onSendRequestSuccess)
        disposables.add(disposable)
    }

    private fun onSendRequestSuccess(model: CreditRequestEditableModel) {
        loadingFlag.value = false
        // Replaces the held model with the one returned by the save, so later requireModel calls
        // see the returned data.
        modelHolder.stepOneRequestData = model

        events.value = Step2Event.Step2CancelledEvent
    }

    private fun onSendRequestError(e: Throwable) {
        loadingFlag.value = false

        // Only errors that the classifier calls fatal produce a message event. Its text is the
        // ServiceError message, or null for any other Throwable. All other errors emit
        // Step2SubmittedEvent.
        events.value = if (errorInterpreter.isFatal(e)) {
            Step2Event.Step2MessageEvent((e as? ServiceError)?.errorMessage)
        } else {
            Step2Event.Step2SubmittedEvent
        }
    }

    override fun onNext() {
        // Emits two events in a row, then starts a save whose callbacks are both empty. Its
        // outcome therefore changes neither the loading flag nor the held model.
        events.value = Step2Event.Step2LoadedEvent
        events.value = Step2Event.Step2CodeEvent(50)
        interactor.saveRegistration(requireModel(), null).subscribeBy({}, {})
    }

    override fun onCleared() {
        // Disposes any save still in flight, so its callbacks do not touch LiveData after the
        // ViewModel is cleared.
        disposables.clear()
    }

    init {
        // Runs after every property initializer above, because this block comes last. With no
        // model in the holder, it emits Step2SubmittedEvent at construction time.
        if (modelHolder.stepOneRequestData == null) {
            events.value = Step2Event.Step2SubmittedEvent
        }
    }
}
