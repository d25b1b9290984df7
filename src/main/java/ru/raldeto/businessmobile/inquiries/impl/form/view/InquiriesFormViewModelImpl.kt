/*
 * Drives the inquiry form screen. When the screen is created it loads the form through the
 * interactor, and the success handler fills the credit date, period and email fields from the
 * returned items and adds each filled field to a validators list. Each field's validate sets
 * buttonEnabled from its own result and, when that result is valid, recomputes it over every
 * registered field. sendInquiry refreshes the inputs, checks all validators, turns each form item
 * into an answer item and posts the request, reporting progress through submitState and an outcome
 * code through navigationEvents. Load and send subscriptions share one composite disposable, which
 * disposeAll releases.
 */
package ru.raldeto.businessmobile.inquiries.impl.form.view

import android.util.Patterns
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import domain.InquiryRequest
import domain.InquiriesInteractor
import app.message.ServiceError
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.forms.DateField
import app.forms.FieldError
import app.forms.FormField
import app.forms.PlainStringField
import forms.checkDateBounds
import forms.checkNotBlank
import forms.checkNotNull
import app.inquire.InquireArgs
import app.livedata.SingleLiveEvent
import app.livedata.updateIfChanged
import app.offer.AmountItem
import app.offer.CreditItem
import app.offer.DateRangeItem
import app.offer.EmailItem
import app.offer.ItemGroup
import app.offer.PeriodItem
import app.offer.ProductCard
import app.offer.TariffItem
import app.offer.TextItem
import inquiries2.InquiriesFormViewModel

internal class InquiriesFormViewModelImpl(private val interactor: InquiriesInteractor, private val args: InquireArgs) : ViewModel(), InquiriesFormViewModel, androidx.lifecycle.DefaultLifecycleObserver {

    /**
     * Set only by LoadSuccessHandler and read by sendInquiry, so sending must wait for a
     * successful load.
     */
    private lateinit var inquiriesForm: ItemGroup

    /**
     * Bounds for dateField, taken from the CreditItem range; minDate is dereferenced only after
     * rangeEnabled is true, and the same branch sets both.
     */
    private var minDate: org.threeten.bp.LocalDate? = null
    private var maxDate: org.threeten.bp.LocalDate? = null
    private var rangeEnabled: Boolean? = null

    /**
     * Bounds shared by both period fields, taken from the PeriodItem range.
     */
    private var minDateFrom: org.threeten.bp.LocalDate? = null
    private var maxDateFrom: org.threeten.bp.LocalDate? = null


    private val compositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * Only the fields registered here take part in updateButtonState and in the check inside
     * sendInquiry; item types that set no field add nothing.
     */
    private val validators: MutableList<FormField<*, *>> = mutableListOf()

    override val state: MutableLiveData<LoadState> = MutableLiveData()
    override val submitState: MutableLiveData<SubmitState> = MutableLiveData()
    override val navigationEvents = SingleLiveEvent<SubmitResult>()

    /**
     * Starts false, so the button stays disabled until some field validates.
     */
    override val buttonEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Walks the loaded items in order and, for each recognised type, fills its field, stores its
     * bounds and registers the field for validation.
     */
    private class LoadSuccessHandler(private val viewModel: InquiriesFormViewModelImpl) : (ItemGroup) -> Unit {
        override fun invoke(form: ItemGroup) {
            viewModel.inquiriesForm = form
            form.items.forEach {
                when (it) {
                    is PeriodItem -> {
                        // Both period fields start at the range maximum, so from equals to and
                        // passes the order check.
                        viewModel.dateFromField.setValue(it.range.max)
                        viewModel.validators.add(viewModel.dateFromField)

                        viewModel.minDateFrom = it.range.min
                        viewModel.dateToField.setValue(it.range.max)
                        viewModel.validators.add(viewModel.dateToField)
                        viewModel.maxDateFrom = it.range.max

                        viewModel.dateSuggestions.setValue(it.periods)
                    }
                    is EmailItem -> {
                        viewModel.emailField.setValue(it.value)
                        viewModel.validators.add(viewModel.emailField)
                        // Recomputes the button from the fields registered so far, meaning those
                        // of earlier items plus email.
                        updateButtonState(viewModel)
                    }
                    is CreditItem -> {
                        // The credit date starts at its range maximum, and expandable decides
                        // whether dateRangeValid can ever be true.
                        viewModel.dateField.setValue(it.range.maxAmount)
                        viewModel.minDate = it.range.minAmount
                        viewModel.maxDate = it.range.maxAmount
                        viewModel.rangeEnabled = it.expandable
                        viewModel.validators.add(viewModel.dateField)

                    }
                    is ProductCard -> {}
                    else -> {}
                }
            }
            // Loaded is posted only after every item has filled its field, so observers see
            // populated fields.
            viewModel.state.setValue(LoadState.Loaded(form))
        }

    }

    /**
     * Failures that are not a ServiceError still yield Error, with a null message.
     */
    private class LoadErrorHandler(private val viewModel: InquiriesFormViewModelImpl) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            val serviceError = e as? ServiceError
            viewModel.state.setValue(LoadState.Error(serviceError?.errorMessage))
        }
    }

    /**
     * A null date leaves dateRangeValid unchanged. With rangeEnabled true and minDate 2020-01-01,
     * a date of 2021-05-03 gives true, while tomorrow's date gives false.
     */
    private inner class DateRangeObserver(private val dateRangeValid: MediatorLiveData<Boolean>, private val viewModel: InquiriesFormViewModelImpl) : (org.threeten.bp.LocalDate?) -> Unit {
        override fun invoke(date: org.threeten.bp.LocalDate?) {
            if (date != null) {
                val valid = ((rangeEnabled ?: false) && (date >= minDate!!) && (date <= org.threeten.bp.LocalDate.now()))
                dateRangeValid.setValue(valid)
            }
        }
    }

    /**
     * A change made by the user clears the chosen preset, because the dates no longer match it.
     */
    override val dateFromField: DateField = object : DateField(null) {
        override fun onValueChanged(newValue: org.threeten.bp.LocalDate?, byUser: Boolean) {
            if (byUser) {
                selectedSuggestion.updateIfChanged(null)
            }
        }

        // Checks run in order: a null value fails checkNotNull, a missing dateTo gives
        // OutOfRangeError, a from-date after the to-date gives ResourceMessageError, and anything
        // else goes to the minDateFrom..maxDateFrom bounds check. For example, 10 March against 5
        // March fails.
        override fun validate(value: org.threeten.bp.LocalDate?): FieldError? {
            return (value
                .checkNotNull()
                ?: run {
                    val dateTo = dateToField.getValue()
                    val errorDateTo = if (value != null && dateTo != null) {
                        if (value.isAfter(dateTo)) FieldError.MessageError.ResourceMessageError else null
                    } else {
                        FieldError.OutOfRangeError
                    }

                    errorDateTo ?: value.checkDateBounds(minDateFrom, maxDateFrom)
                }).also { error ->
                buttonEnabled.setValue(error == null)
                if (error == null) updateButtonState(this@InquiriesFormViewModelImpl)
            }
        }
    }

    override val dateToField: DateField = object : DateField(null) {
        override fun onValueChanged(newValue: org.threeten.bp.LocalDate?, byUser: Boolean) {
            if (byUser) {
                selectedSuggestion.updateIfChanged(null)
            }
        }

        // Mirrors dateFromField, so equal dates pass and a to-date before the from-date fails.
        override fun validate(value: org.threeten.bp.LocalDate?): FieldError? {
            return (value
                .checkNotNull()
                ?: run {
                    val dateFrom = dateFromField.getValue()
                    val errorDateFrom = if (dateFrom != null && value != null) {
                        if (value.isBefore(dateFrom)) FieldError.MessageError.ResourceMessageError else null
                    } else {
                        FieldError.OutOfRangeError
                    }
                    errorDateFrom ?: value.checkDateBounds(minDateFrom, maxDateFrom)
                }).also { error ->
                buttonEnabled.setValue(error == null)
                if (error == null) updateButtonState(this@InquiriesFormViewModelImpl)
            }
        }
    }

    override val dateSuggestions = MutableLiveData<List<PeriodItem.PeriodButton>>()
    /**
     * Null whenever the period was entered by hand rather than picked from the suggestions.
     */
    private val selectedSuggestion = MutableLiveData<PeriodItem.PeriodButton?>()

    override val dateField: DateField = object : DateField(null) {
        override fun validate(value: org.threeten.bp.LocalDate?): FieldError? {
            // Requires a value within minDate..maxDate from the credit range.
            return (value.checkNotNull() ?: value.checkDateBounds(minDate, maxDate)).also { error ->
                buttonEnabled.setValue(error == null)
                if (error == null) updateButtonState(this@InquiriesFormViewModelImpl)
            }
        }
    }

    // True while the range is enabled and the chosen date lies between minDate and today
    override val dateRangeValid = MediatorLiveData<Boolean>()

    /**
     * Connects dateField's value to dateRangeValid. At construction rangeEnabled is still null, so
     * any value already present yields false without reading minDate.
     */
    init {

        val source = dateField.valueView
        val dateRangeObserver: (org.threeten.bp.LocalDate?) -> Unit = DateRangeObserver(dateRangeValid, this)
        dateRangeValid.addSource(source) { dateRangeObserver(it) }
        source.value?.let { value -> dateRangeValid.setValue(((rangeEnabled ?: false) && (value >= minDate!!) && (value <= org.threeten.bp.LocalDate.now()))) }
    }


    // The form loads when the screen is created (the lifecycle callback that loadInquiry stands for).
    override fun onCreate(owner: LifecycleOwner) = loadInquiry(owner)

    override fun loadInquiry(owner: LifecycleOwner) {
        // A second call while Loading is ignored. After Loaded or Error, a call starts a new load.
        if (state.value !is LoadState.Loading) {
            state.setValue(LoadState.Loading)

            // subscribeBy takes the error handler first and the success handler second.
            interactor.getInquiry(args.inquireId, args.note).subscribeBy(LoadErrorHandler(this), LoadSuccessHandler(this))
                .also { compositeDisposable.add(it) }
        }
    }

    override fun disposeAll() {
        // Once disposed, the composite also disposes anything added later, so any later load or
        // send is cancelled at once.
        compositeDisposable.dispose()
    }


    /**
     * A manual date clears the preset. setValue and updateValueFromInput are called in the same
     * pair as in the other change handlers.
     */
    override fun onDateToChanged(dateTo: org.threeten.bp.LocalDate) {
        dateToField.setValue(dateTo)
        selectedSuggestion.updateIfChanged(null)
        dateToField.updateValueFromInput()
    }

    override fun onDateFromChanged(dateFrom: org.threeten.bp.LocalDate) {
        dateFromField.setValue(dateFrom)
        selectedSuggestion.updateIfChanged(null)
        dateFromField.updateValueFromInput()
    }

    override fun onDateChanged(localDate: org.threeten.bp.LocalDate) {
        dateField.setValue(localDate)
        dateField.updateValueFromInput()
    }

    /**
     * Fills both period fields from the preset's bounds; a null preset leaves both fields empty.
     */
    override fun selectSuggestion(request: PeriodItem.PeriodButton?) {
        selectedSuggestion.updateIfChanged(request)
        dateFromField.setValue(request?.minAmount)
        dateFromField.updateValueFromInput()
        dateToField.setValue(request?.maxAmount)
        dateToField.updateValueFromInput()
    }

    override val selectedPeriod: MutableLiveData<out PeriodItem.PeriodButton?> get() = selectedSuggestion

    override fun sendInquiry() {
        // Inputs are refreshed first, so isValid reflects the latest entries.
        validators.forEach { input ->
            input.updateValueFromInput()
        }
        val isValid = validators.all { validator -> validator.isValid() }
        // Repeated taps are ignored while Sending, and after Sent or Failed another attempt is
        // allowed.
        if (submitState.value != SubmitState.Sending && isValid) {
            submitState.setValue(SubmitState.Sending)
            // Null items are dropped. The when has no else branch, so these four cases cover every
            // item type; ProductCard items carry their options over as tiers.
            val cardList = inquiriesForm.items.filterNotNull().map {
                when (it) {
                    is CreditItem -> AmountItem(it.primaryText, dateField.getValue())
                    is PeriodItem -> DateRangeItem(it.primaryText, dateFromField.getValue(), dateToField.getValue())
                    is EmailItem -> TextItem(it.primaryText, emailField.getValue())
                    is ProductCard -> TariffItem(it.primaryText, it.options.map { TariffItem.Tier(it.id, it.accountType) })
                }
            }
            InquiryRequest(inquiriesForm.id, cardList).let {
                // An error sets Failed with outcome 2, and success sets Sent with outcome 1.
                interactor.sendInquiry(it).subscribeBy({
                    submitState.setValue(SubmitState.Failed)
                    navigationEvents.setValue(SubmitResult.Outcome(2))
                }) {
                    submitState.setValue(SubmitState.Sent)
                    navigationEvents.setValue(SubmitResult.Outcome(1))
                }.also { disposable ->
                    compositeDisposable.add(disposable)
                }
            }
        }
    }

    private val emailField = object : PlainStringField() {
        override fun validate(value: String?): FieldError? {
            return (if (value.checkNotBlank() == null) {
                if (Patterns.EMAIL_ADDRESS.matcher(value as CharSequence).matches()) null else FieldError.ParseError
            } else {
                FieldError.ParseError
            }).also { error ->
                buttonEnabled.setValue(error == null)
                if (error == null) updateButtonState(this@InquiriesFormViewModelImpl)
            }
        }
    }

    internal companion object {

        /**
         * The button is the AND of all registered fields, which is true when none are registered.
         */
        private fun updateButtonState(form: InquiriesFormViewModelImpl) {
            form.buttonEnabled.setValue(form.validators.all { validator -> validator.isValid() })
        }
    }

    override val emailValidator: PlainStringField get() = emailField
}
