/*
 * Opens the date picker on periodState's current value, which is dateFromField's and may be null,
 * and routes the picked date through SubmitFormForwarder.
 */
package inquiries2

import org.threeten.bp.LocalDate as CalendarDay
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment

internal class LoadSubmitActionInvoker(
    private val fragment: InquiriesFormFragment
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        fragment.showDatePicker(
            viewModel.periodState.getValue() as CalendarDay?,
            SubmitFormForwarder(fragment)
        )
    }
}
