/*
 * Opens the date picker on formParams' current value, which is dateField's and may be null, and
 * routes the chosen date through FormUpdateForwarder.
 */
package inquiries2

import org.threeten.bp.LocalDate as CalendarDay
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment

internal class LoadUpdateActionInvoker(
    private val fragment: InquiriesFormFragment
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        fragment.showDatePicker(
            viewModel.formParams.getValue() as CalendarDay?,
            FormUpdateForwarder(fragment)
        )
    }
}
