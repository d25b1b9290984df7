/*
 * Click handler for one period chip: selects its bound PeriodButton, which by default goes on to
 * selectSuggestion.
 */
package inquiries2

import app.offer.PeriodItem
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment

internal class SelectPeriodAction(
    private val fragment: InquiriesFormFragment,
    private val variant: PeriodItem.PeriodButton
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.selectPeriod(variant)
    }
}
