package inquiries2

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
import ru.raldeto.businessmobile.inquiries.impl.form.view.ViewStateMessage

/**
 * The form has three date fields; periodState, submitState and formParams each seed a date picker,
 * and the picked date goes to onSubmitAction, onConfirmAction or onUpdateAction in that order.
 */
interface InquiriesFormViewModel {
    val errorState: LiveData<SubmitResult>

    val formData: PlainStringField

    val formParams: DateField

    val loadingState: MutableLiveData<Boolean>

    val messageState: MutableLiveData<ViewStateMessage?>

    val periodLiveData: MediatorLiveData<CalendarDay?>

    val periodOptions: MutableLiveData<List<PeriodItem.PeriodButton>>

    val periodState: DateFromValidator

    /**
     * Null means no period chip is selected; each chip compares its own variant with this value.
     */
    val selectedPeriod: MutableLiveData<PeriodItem.PeriodButton?>

    val state: LiveData<LoadState?>

    val submitState: DateToValidator

    fun clearErrors()

    fun onConfirmAction(date: CalendarDay)

    fun onSubmitAction(date: CalendarDay)

    fun onUpdateAction(date: CalendarDay)

    /**
     * Called with the variant captured when its chip was built.
     */
    fun selectPeriod(period: PeriodItem.PeriodButton)
}
