/*
 * Backs a form screen with twelve FormField handlers, each created as a property that registers
 * itself in handlers. submit pulls input into them, validates them, builds a TransactionRequest
 * from their values plus args.token, and sends it through interactor.fetchRequestData. Results
 * reach the view as ViewAction events on viewState and through the isSending, hasCorporateFlag and
 * isStarted LiveData. Three flags link fields: the nature-of-work choice sets hasCorporateFlag for
 * the percentage, the employment type drives validFlag for the position type, and the position
 * type drives experienceMatchFlag for the date field. The DictionaryLookup that the load methods
 * and flags read is fetched on demand by subscribeDictionary.
 */
package ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.threeten.bp.LocalDate
import dates.toDay
import app.items3.ItemsSource
import dictionary.hidesDependentFields
import creditcardrequest.LoadDataHandler
import creditcardrequest.ShowErrorHandler
import app.dictionary.holder.DictionaryLookup
import app.forms.AccountField
import app.forms.DateField
import app.forms.DoubleField
import app.forms.FieldError
import app.forms.FormField
import app.forms.NonZeroDoubleField
import app.forms.ObjectField
import app.forms.PhoneField
import app.forms.SelectionField
import app.forms.ValidationUtils
import auth2.AuthDataSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.Observer as ObserverAdapterZeta
import app.livedata.SingleLiveEvent
import app.message.ErrorClassifier
import app.message.ServiceError
import app.model.ApplicationDictionaries
import app.model.KeyNameValue
import address2.TokenHolder as CreditCardResponse
import address2.Token
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view.CreditCardRequestStep3View.ViewAction
import app.transaction.TransactionRequest
import app.transaction.TransactionDetails

class CreditCardRequestStep3ViewModelImpl(
    val interactor: AuthDataSource,
    private val errorInterpreter: ErrorClassifier,
    private val elmaDictionaryInteractor: ItemsSource,
    val args: Token
) : ViewModel(), DefaultLifecycleObserver, CreditCardRequestStep3View {
    /**
     * Starts null and is assigned in subscribeDictionary's success callback; the load methods and
     * both flag observers treat null as no items, falling back to the default message or false.
     */
    var dictionary: DictionaryLookup? = null
    /**
     * Holds the submit and dictionary subscriptions so onCleared can dispose them; the sends in
     * submitAndClose and submitSilently are not added.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val viewState = SingleLiveEvent<ViewAction>()
    /**
     * In this class it is written only by natureWorkHandler.onValueChanged and read by
     * percentageHandler's validation and by buildRequest.
     */
    private val hasCorporateFlag = MutableLiveData(false)
    private val isStarted = MutableLiveData(false)
    /**
     * Must be declared before the handler properties: each handler's initializer adds itself here
     * during construction, and Kotlin runs property initializers top to bottom. submit walks the
     * list in declaration order.
     */
    private val handlers = mutableListOf<FormField<*, *>>()

    override val employmentTypeHandler: SelectionField = EmploymentTypeHandler().also {
        handlers.add(it)
    }

    override val natureWorkHandler: SelectionField = object : SelectionField() {
        override fun onValueChanged(value: KeyNameValue?, isUserInput: Boolean) {
            // isUserInput is ignored, so user and programmatic changes both count: key "2" sets
            // the flag true, and any other key or a cleared value sets it false.
            hasCorporateFlag.value = value?.key == "2"
        }

        override fun validate(value: KeyNameValue?): FieldError? = ValidationUtils.checkNotNull(value)
    }.also { handlers.add(it) }

    override val percentageHandler: DoubleField = object : DoubleField() {
        override fun validate(value: Double?): FieldError? {
            // Percentage is required only while hasCorporateFlag is true; otherwise any value,
            // including null, passes, and buildRequest drops it.
            return if (hasCorporateFlag.value == true) {
                // A non-null error from checkNotNull wins through the elvis; otherwise the range
                // is checked: -5 gives ResourceMessageError, 150 gives TextMessageError, and 0 and
                // 100 both pass.
                ValidationUtils.checkNotNull(value) ?: value?.let {
                    when {
                        it < 0 -> FieldError.MessageError.ResourceMessageError
                        it > 100 -> FieldError.MessageError.TextMessageError
                        else -> null
                    }
                }
            } else {
                null
            }
        }
    }.also { handlers.add(it) }

    override val extraInfoHandler: AccountField = ExtraInfoHandler().also { handlers.add(it) }
    override val industryHandler: SelectionField = IndustryHandler().also { handlers.add(it) }
    override val companyInfoHandler: ObjectField = CompanyInfoHandler().also { handlers.add(it) }
    override val workExperienceHandler: SelectionField = WorkExperienceHandler().also { handlers.add(it) }
    override val experienceHandler: SelectionField = ExperienceHandler().also { handlers.add(it) }
    override val commentHandler: PhoneField = CommentHandler().also { handlers.add(it) }

    /**
     * Reads dictionary at construction time, when it is usually still null, so the first value
     * is true: no dictionary hides nothing.
     */
    private val validFlag: MediatorLiveData<Boolean> = employmentTypeHandler.valueView.let { valuesValue ->
        MediatorLiveData<Boolean>().apply {
            // Writes only when the result differs, because LiveData setValue notifies observers
            // even when the value is equal.
            addSource(valuesValue, ObserverAdapterZeta {
                val isValid = !hidesDependentFields(it, dictionary)
                if (isValid != value) {
                    value = isValid
                }
            })

            // Seeds the value synchronously: a MediatorLiveData listens to its sources only while
            // it has an active observer, so until then positionTypeHandler reads this value.
            value = !hidesDependentFields(valuesValue.value, dictionary)
        }
    }

    override val positionTypeHandler: SelectionField = object : SelectionField() {
        // shouldValidate and validate both check validFlag, so position type is required only
        // while validFlag is true; when it is false, any value passes.
        override fun shouldValidate(): Boolean {
            return validFlag.value == true
        }

        override fun validate(value: KeyNameValue?): FieldError? {
            return if (validFlag.value == true) {
                ValidationUtils.checkNotNull(value)
            } else {
                null
            }
        }
    }.also { handlers.add(it) }

    // True when the selected position type is among the "workExperienceShowLastExperienceStart" dictionary items
    override val experienceMatchFlag: MediatorLiveData<Boolean> = positionTypeHandler.valueView.let { valuesValue ->
        MediatorLiveData<Boolean>().apply {
            // A selection matches when any item in the "workExperienceShowLastExperienceStart"
            // list has the same key; a missing dictionary or list gives false.
            addSource(valuesValue, ObserverAdapterZeta {
                val str = it?.key
                val isValid = dictionary?.findItems("workExperienceShowLastExperienceStart")
                    ?.find { item -> item.key == str } != null

                if (isValid != value) {
                    value = isValid
                }
            })

            // Seeds the flag from the current selection. Later assigning dictionary does not
            // recompute it until the selection changes.
            value = valuesValue.value.let { selected ->
                val str = selected?.key
                dictionary?.findItems("workExperienceShowLastExperienceStart")
                    ?.find { item -> item.key == str } != null
            }
        }
    }

    override val phoneHandler: DateField = object : DateField(null) {
        override fun shouldValidate(): Boolean {
            // The date is checked only when the position type is both validated and matching; with
            // a match the date must be present, otherwise checkDateInRange applies.
            return validFlag.value == true && experienceMatchFlag.value == true
        }

        override fun validate(value: LocalDate?): FieldError? {
            return if (experienceMatchFlag.value == true) {
                ValidationUtils.checkNotNull(value)
            } else {
                ValidationUtils.checkDateInRange(value)
            }
        }
    }.also { handlers.add(it) }

    override val amountHandler: NonZeroDoubleField = AmountHandler().also { handlers.add(it) }

    /**
     * True from the moment a validated submit starts sending until either of its callbacks runs;
     * showProgress and hideProgress write the same value, so hideProgress clears it even while a
     * send is in flight.
     */
    private val isSending = MutableLiveData(false)

    override fun getViewState(): SingleLiveEvent<ViewAction> = viewState
    override fun isStartedLiveData(): MutableLiveData<Boolean> = isStarted

    override fun hasCorporateFlagLiveData(): MutableLiveData<Boolean> = hasCorporateFlag
    override fun isSendingLiveData(): MutableLiveData<Boolean> = isSending

    /**
     * If the dictionary or its "employmentType" list is missing, this shows the default message
     * and starts subscribeDictionary, which only stores the dictionary, so the view must call
     * again. Each such call adds another subscription.
     */
    override fun loadEmploymentTypes() {
        val items = dictionary?.findItems("employmentType")
        if (items == null) {
            viewState.value = ViewAction.ShowMessage(null)
            subscribeDictionary()
            return
        }

        viewState.value = ViewAction.ShowDetails(employmentTypeHandler.getValue()?.key, items)
    }

    /**
     * Same flow for the "natureWork" list, sent as ShowList with the current key.
     */
    override fun loadNatureWork() {
        val items = dictionary?.findItems("natureWork")
        if (items == null) {
            viewState.value = ViewAction.ShowMessage(null)
            subscribeDictionary()
            return
        }

        viewState.value = ViewAction.ShowList(natureWorkHandler.getValue()?.key, items)
    }

    /**
     * Same flow for "industryAffiliation", sent as ShowConfirm.
     */
    override fun loadIndustryAffiliations() {
        val items = dictionary?.findItems("industryAffiliation")
        if (items == null) {
            viewState.value = ViewAction.ShowMessage(null)
            subscribeDictionary()
            return
        }

        viewState.value = ViewAction.ShowConfirm(industryHandler.getValue()?.key, items)
    }

    /**
     * Same flow for "positionType", sent as ShowError.
     */
    override fun loadPositionTypes() {
        val items = dictionary?.findItems("positionType")
        if (items == null) {
            viewState.value = ViewAction.ShowMessage(null)
            subscribeDictionary()
            return
        }

        viewState.value = ViewAction.ShowError(positionTypeHandler.getValue()?.key, items)
    }

    /**
     * Same flow for "workExperience", sent as ShowItems.
     */
    override fun loadWorkExperience() {
        val items = dictionary?.findItems("workExperience")
        if (items == null) {
            viewState.value = ViewAction.ShowMessage(null)
            subscribeDictionary()
            return
        }
        viewState.value = ViewAction.ShowItems(workExperienceHandler.getValue()?.key, items)
    }

    override fun submit() {
        // Input is pulled into every handler first, so validation and buildRequest see what is on
        // screen.
        handlers.forEach { it.updateValueFromInput() }
        // all stops at the first invalid handler, so isValid is not called on the handlers after
        // it in that pass.
        val isValid = handlers.all { it.isValid() }

        if (!isValid) {
            // On an invalid form nothing is sent and isSending stays false.
            viewState.value = ViewAction.Retry
            return
        }

        isSending.value = true

        val request = buildRequest()

        // The first argument handles errors and the second handles success; keeping the disposable
        // lets onCleared cancel it, after which neither callback runs.
        compositeDisposable.add(
            interactor.fetchRequestData(request)
                .subscribeBy(::onSendRequestError, ::onSendRequestSuccess)
        )
    }

    private fun onSendRequestSuccess(response: CreditCardResponse) {
        isSending.value = false
        viewState.value = ViewAction.SubmitToken(response.token)
    }

    private fun onSendRequestError(error: Throwable) {
        isSending.value = false
        showError(error)
    }

    // The request is sent without being tied to the screen's subscriptions
    override fun submitAndClose() {
        // Nothing is validated and isSending is not touched. Dismiss goes out first, then the
        // request is built from whatever the handlers hold, and both its result and its errors are
        // ignored.
        viewState.value = ViewAction.Dismiss

        val request = buildRequest()

        interactor.fetchRequestData(request)
            .subscribeBy({}, {})
    }

    /**
     * Same unchecked send as submitAndClose, but Back is emitted after the request starts.
     */
    override fun submitSilently() {
        val request = buildRequest()

        interactor.fetchRequestData(request)
            .subscribeBy({}, {})

        viewState.value = ViewAction.Back
    }

    override fun onCleared() {
        // clear disposes every stored subscription, including dictionary ones, and leaves the
        // container reusable.
        compositeDisposable.clear()
    }

    // The view's other commands, on the same behaviour (nothing in the tree calls them): a retry
    // asks the screen to retry, submit checks and sends the form, back and close send it unchecked
    // as submitSilently and submitAndClose do, the progress is the sending state, and a bare error
    // shows the default message.
    override fun onRetry() {
        viewState.value = ViewAction.Retry
    }

    override fun onSubmit() = submit()

    override fun onBackPressed() = submitSilently()

    override fun showProgress() {
        isSending.value = true
    }

    override fun hideProgress() {
        isSending.value = false
    }

    override fun showError() {
        viewState.value = ViewAction.ShowMessage(null)
    }

    override fun onClose() = submitAndClose()

    /**
     * Errors go to showError(Throwable). Success only stores the dictionary and emits nothing, and
     * neither validFlag nor experienceMatchFlag is recomputed until its handler's value next
     * changes.
     */
    private fun subscribeDictionary(): Disposable =
        elmaDictionaryInteractor.items()
            .subscribeBy(::showError) {
                dictionary = it
            }.also {
                compositeDisposable.add(it)
            }

    fun showError(error: Throwable) {
        // Only fatal errors carry text: a fatal ServiceError passes its errorMessage, a fatal
        // error of any other type passes null, and a non-fatal error also passes null.
        viewState.value = if (errorInterpreter.isFatal(error)) {
            ViewAction.ShowMessage((error as? ServiceError)?.errorMessage)
        } else {
            ViewAction.ShowMessage(null)
        }
    }

    /**
     * Fills the form from the saved employment data (LoadDataHandler), each details slot into the
     * handler that buildRequest reads for the request slot of the same name; the company's address,
     * the business percent and the full experience have no slot in the details and stay as they are.
     * The position name comes as text, the handler keeps it as the selection's name.
     */
    fun fillFieldsWithData(data: TransactionDetails) {
        // percentageHandler, companyInfoHandler and positionTypeHandler are not set here.
        employmentTypeHandler.setValue(data.amount)
        extraInfoHandler.setValue(data.currency)
        natureWorkHandler.setValue(data.fee)
        industryHandler.setValue(data.total)
        workExperienceHandler.setValue(data.balance)
        // The title becomes both key and name of the selection; buildRequest sends back only the
        // name.
        experienceHandler.setValue(data.title?.let { KeyNameValue(it, it) })
        commentHandler.setValue(data.description)
        phoneHandler.setValue(data.status?.toLocalDate())
        amountHandler.setValue(data.rate)
    }

    /**
     * The arguments are positional, so their order must match TransactionRequest's parameters.
     * extraInfo is sent twice, once whole and once as its details. When called from submitAndClose
     * or submitSilently, the values are unvalidated.
     */
    private fun buildRequest(): TransactionRequest =
        TransactionRequest(
            employmentTypeHandler.getValue(),
            extraInfoHandler.getValue(),
            natureWorkHandler.getValue(),
            if (hasCorporateFlag.value == true) {
                // The percentage is sent only while hasCorporateFlag is true, and is null
                // otherwise, even if the field holds a number.
                percentageHandler.getValue()
            } else {
                null
            },
            industryHandler.getValue(),
            extraInfoHandler.getValue()?.details,
            companyInfoHandler.getValue(),
            workExperienceHandler.getValue(),
            experienceHandler.getValue()?.name,
            commentHandler.getValue(),
            positionTypeHandler.getValue(),
            if (experienceMatchFlag.value == false) {
                // The date is dropped only when experienceMatchFlag is false; otherwise the stored
                // date goes through toDay, or stays null.
                null
            } else {
                phoneHandler.getValue()?.toDay()
            },
            amountHandler.getValue(),
            args.token
        )

    override fun onCreate(owner: LifecycleOwner) {
        isStarted.value = true

        // Errors go to ShowErrorHandler and results to LoadDataHandler, both given this ViewModel;
        // unlike subscribeDictionary, nothing here assigns dictionary directly.
        compositeDisposable.add(
            elmaDictionaryInteractor.items()
                .subscribeBy(
                    ShowErrorHandler(this),
                    LoadDataHandler(this)
                )
        )
    }
}
