package inquiries2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import org.threeten.bp.LocalDate as CalendarDay
import app.offer.PeriodItem
import app.forms.DateField
import app.forms.PlainStringField
import app.forms.DateField as DateFromValidator
import app.forms.DateField as DateToValidator
import ru.raldeto.businessmobile.inquiries.impl.form.view.LoadState
import ru.raldeto.businessmobile.inquiries.impl.form.view.SubmitResult
import ru.raldeto.businessmobile.inquiries.impl.form.view.SubmitState

/**
 * The form has three date fields; dateFromField, dateToField and dateField each seed a date picker,
 * and the picked date goes to onDateFromChanged, onDateToChanged or onDateChanged in that order.
 */
interface InquiriesFormViewModel {
    /** The submit's outcome, once. */
    val navigationEvents: LiveData<SubmitResult>

    val emailValidator: PlainStringField

    val dateField: DateField

    /** Whether the form can be sent (every registered field valid). */
    val buttonEnabled: MutableLiveData<Boolean>

    val submitState: MutableLiveData<SubmitState>

    /** True while the range is enabled and the chosen date lies between its minimum and today. */
    val dateRangeValid: MediatorLiveData<Boolean>

    val dateSuggestions: MutableLiveData<out List<PeriodItem.PeriodButton>>

    val dateFromField: DateFromValidator

    /**
     * Null means no period chip is selected; each chip compares its own variant with this value.
     */
    val selectedPeriod: MutableLiveData<out PeriodItem.PeriodButton?>

    val state: LiveData<LoadState>

    val dateToField: DateToValidator

    fun loadInquiry(owner: LifecycleOwner)

    fun disposeAll()

    /** Validates every field and sends the form when all pass. */
    fun sendInquiry()

    fun onDateFromChanged(dateFrom: CalendarDay)

    fun onDateToChanged(dateTo: CalendarDay)

    fun onDateChanged(localDate: CalendarDay)

    fun selectSuggestion(request: PeriodItem.PeriodButton?)

    /**
     * Called with the variant captured when its chip was built.
     */
    fun selectPeriod(period: PeriodItem.PeriodButton) = selectSuggestion(period)

    // The names the date pickers' forwarders (this package) call: the "from" picker is seeded by
    // periodState and hands its date to onSubmitAction, the "to" picker's goes to onConfirmAction,
    // the single date's picker is seeded by formParams and hands its date to onUpdateAction.
    val periodState: DateFromValidator get() = dateFromField

    val formParams: DateField get() = dateField

    fun onSubmitAction(date: CalendarDay) = onDateFromChanged(date)

    fun onConfirmAction(date: CalendarDay) = onDateToChanged(date)

    fun onUpdateAction(date: CalendarDay) = onDateChanged(date)
}
