/*
 * Formats each non-null observed date with formatDateIssueMessage and publishes the text to the
 * shared MediatorLiveData; a null date keeps the previous text.
 */
package inquiries2

import androidx.lifecycle.MediatorLiveData
import org.threeten.bp.LocalDate as CalendarDay
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment

internal class PeriodTextObserver(
    private val result: MediatorLiveData<Any?>,
    private val fragment: InquiriesFormFragment
) : Function1<CalendarDay?, Unit> {
    override fun invoke(date: CalendarDay?) {
        date?.let { result.setValue(fragment.formatDateIssueMessage(it)) }
    }
}
