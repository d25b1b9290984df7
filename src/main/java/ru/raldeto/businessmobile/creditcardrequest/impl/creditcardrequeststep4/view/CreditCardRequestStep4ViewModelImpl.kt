/*
 * Holds the step-4 form, which has four fields, and sends it through the interactor's fetchUser.
 * It reports outcomes as one-shot events and loading through two LiveData values. The state value
 * is Step4Reset while the education dictionary loads and Step4None once the load ends, whether it
 * succeeds or fails. The loaded dictionary is cached for the education picker. submit checks the
 * fields before sending, while confirm and onClose post their event first and then send the
 * current values unchecked, ignoring the result.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.factory2.SessionManager as AuthManager
import address2.Token as CreditCardRequestStep4Args
import step4.CreditCardRequestStep4ViewModel
import app.dictionary.holder.DictionaryLookup as Dictionary
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.items3.ItemsSource as DictionaryInteractor
import app.message.ServiceError
import app.forms.BooleanField
import app.forms.FieldError
import app.forms.FormField
import app.forms.PhoneField
import app.forms.PlainStringField
import app.forms.SelectionField
import app.forms.ValidationUtils
import auth.data2.AuthRepository as AuthInteractor
import app.livedata.SingleLiveEvent
import app.model.KeyNameValue
import io.reactivex.rxjava3.kotlin.subscribeBy
import barcode.internal.UserRequest

class CreditCardRequestStep4ViewModelImpl(
    internal val interactor: AuthInteractor,
    private val elmaDictionaryInteractor: DictionaryInteractor,
    internal val args: CreditCardRequestStep4Args,
    authManager: AuthManager
) : ViewModel(), CreditCardRequestStep4ViewModel, DefaultLifecycleObserver {
    /**
     * submit and the dictionary loads add their subscriptions here, and onCleared clears them.
     */
    internal val compositeDisposable = CompositeDisposable()

    override val state = MutableLiveData<Step4Intent>()
    override val events = SingleLiveEvent<ViewEvent>()
    override val loadingState = MutableLiveData(false)

    /**
     * Read once at construction and null when there is no session; submit compares the entered
     * phone with it.
     */
    private var phone: String? = authManager.session?.phone

    /**
     * Fields are added in declaration order (education, consent, phone, token); submit updates and
     * checks them in that order.
     */
    private val validators = mutableListOf<FormField<*, *>>()
    override val educationMapper = EducationTypeMapper().also(validators::add)
    override val consent: BooleanField = ConsentField().also(validators::add)
    override val phoneMapper = PhoneMapper().also(validators::add)
    override val tokenMapper = TokenMapper().also(validators::add)

    internal var educationDictionary: Dictionary? = null

    /**
     * Every field first takes its current input, so the getValue calls below see what the user
     * typed.
     */
    override fun submit() {
        validators.forEach { it.updateValueFromInput() }
        // Checked before validation, so entering one's own phone reports the phone error even if other
        // fields are invalid.
        if (phoneMapper.getValue() == phone) {
            // entered phone equals the signed-in user's own phone
            events.value = ViewEvent.ErrorShown(null, ErrorType.PHONE_NUMBER)
        } else if (!validators.all { it.isValid() }) {
            // some fields did not pass validation
            events.value = ViewEvent.ErrorShown(null, ErrorType.FIELDS)
        } else {
            // A second submit while a request is in flight does nothing, but only after the checks
            // above, so those errors can still be shown.
            if (loadingState.value == true) {
                return
            }
            loadingState.value = true
            // The request is a snapshot of the field values taken at this moment.
            val request = createRequest()
            compositeDisposable.add(
                interactor.fetchUser(request)
                    .subscribeBy({
                        // request failed
                        val errorMessage = (it as? ServiceError)?.errorMessage
                        // Any error that is not a ServiceError gives a null message, and loading
                        // is switched off either way.
                        events.value = ViewEvent.ErrorShown(errorMessage, ErrorType.ATTRIBUTES)
                        loadingState.value = false
                    }, { response ->
                        events.value = ViewEvent.TokenReceived(response.token)
                        loadingState.value = false
                    })
            )
        }
    }

    /**
     * Reads the fields as they stand with no checking and adds the token from the args.
     */
    fun createRequest(): UserRequest =
        UserRequest(
            educationMapper.getValue(),
            consent.getValue(),
            phoneMapper.getValue(),
            tokenMapper.getValue(),
            args.token)

    /**
     * The state guard stops a second load while one is running. On failure the dictionary stays
     * null, so loadEducationTypes will try again later.
     */
    override fun onCreate(owner: LifecycleOwner) {
        if (state.value != Step4Intent.Step4Reset) {
            state.value = Step4Intent.Step4Reset
            compositeDisposable.add(elmaDictionaryInteractor.items().subscribeBy({
                state.value = Step4Intent.Step4None
            }, { items ->
                educationDictionary = items
                state.value = Step4Intent.Step4None
            }))
        }
    }

    override fun getPhone(): String? = phone

    /**
     * With a cached dictionary, the picker event is posted at once. Without one, the dictionary is
     * loaded first. If a load is already running, for example the one started by onCreate, the
     * call posts nothing.
     */
    override fun loadEducationTypes() {
        educationDictionary.let { dictionary ->
            if (dictionary == null) {
                if (state.value != Step4Intent.Step4Reset) {
                    state.value = Step4Intent.Step4Reset
                    compositeDisposable.add(
                        elmaDictionaryInteractor.items()
                            .subscribeBy({
                                state.value = Step4Intent.Step4None
                                events.value = ViewEvent.ErrorShown(null, ErrorType.ATTRIBUTES)
                            }, {
                                educationDictionary = it
                                // These are the dictionary entries under the "educationType" key.
                                val valueList = it.findItems("educationType")
                                // This is the key of the current selection, or null if nothing has
                                // been chosen yet.
                                val key = educationMapper.getValue()?.key
                                state.value = Step4Intent.Step4None
                                events.value = ViewEvent.EducationSelected(key, valueList)
                            })
                    )
                }
            } else {
                val valueList = dictionary.findItems("educationType")
                val key = educationMapper.getValue()?.key
                events.value = ViewEvent.EducationSelected(key, valueList)
            }
        }
    }

    /**
     * Finish is posted before the request is sent, and the request's outcome is discarded.
     */
    override fun confirm() {
        events.value = ViewEvent.Finish
        val request = createRequest()
        interactor.fetchUser(request).subscribeBy({}, {})
    }

    /**
     * Close is posted and then the unchecked request is sent in the same way as confirm.
     */
    override fun onClose() {
        events.value = ViewEvent.Close
        val request = createRequest()
        interactor.fetchUser(request).subscribeBy({}, {})
    }

    /**
     * Disposing here means submit and the dictionary loads cannot post events after the view model
     * is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }


    /**
     * An education type must be selected; a null selection is an error.
     */
    class EducationTypeMapper : SelectionField() {
        override fun validate(value: KeyNameValue?): FieldError? = ValidationUtils.checkNotNull(value)
    }

    class ConsentField : BooleanField()

    /**
     * A blank or missing phone is rejected.
     */
    class PhoneMapper : PhoneField(null) {
        override fun validate(value: String?): FieldError? = ValidationUtils.checkNotBlank(value)
    }

    /**
     * The error from validateSingleToken takes priority, and the blank check applies only when
     * that returns null.
     */
    class TokenMapper : PlainStringField() {
        override fun validate(value: String?): FieldError? =
            ValidationUtils.validateSingleToken(value) ?: ValidationUtils.checkNotBlank(value)
    }
}
