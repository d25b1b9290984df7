/*
 * Passes the date picked for the single date field to the view model's onUpdateAction, which by
 * default calls onDateChanged.
 */
package inquiries2

import org.threeten.bp.LocalDate as CalendarDay
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment

internal class FormUpdateForwarder(
    private val fragment: InquiriesFormFragment
) : Function1<CalendarDay, Unit> {
    override fun invoke(date: CalendarDay) {
        val viewModel = fragment.viewModel
        viewModel.onUpdateAction(date)
    }
}
