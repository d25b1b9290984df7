/*
 * Passes the date picked in the "from" picker to the view model's onSubmitAction, which by default
 * calls onDateFromChanged.
 */
package inquiries2

import org.threeten.bp.LocalDate as CalendarDay
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment

internal class SubmitFormForwarder(
    private val fragment: InquiriesFormFragment
) : Function1<CalendarDay, Unit> {
    override fun invoke(date: CalendarDay) {
        val viewModel = fragment.viewModel
        viewModel.onSubmitAction(date)
    }
}
