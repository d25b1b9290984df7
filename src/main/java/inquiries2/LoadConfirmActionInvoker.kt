package inquiries2

import org.threeten.bp.LocalDate as CalendarDay
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment

internal class LoadConfirmActionInvoker(
    private val fragment: InquiriesFormFragment
) : Function0<Unit> {
    /**
     * The picker opens on the current dateToField value, which may be null; the picked date is
     * forwarded to onConfirmAction.
     */
    override fun invoke() {
        val viewModel = fragment.viewModel
        fragment.showDatePicker(
            viewModel.dateToField.getValue() as CalendarDay?,
            ConfirmFormForwarder(fragment)
        )
    }
}
