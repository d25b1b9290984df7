/*
 * Rebuilds the period chip adapter each time the suggested periods change and publishes it to the
 * shared MediatorLiveData; a null list publishes null. Each PeriodButton becomes a PeriodChipItem
 * with a localized title, a click action that selects that period in the view model, and its own
 * selected flag. That flag follows the view model's selectedPeriod through a
 * SelectedPeriodObserver, so tapping one chip re-marks every chip.
 */
package inquiries2

import app.ui2.Amount as BindingListAdapter
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.idamobile.android.RaldeTo.R
import app.offer.PeriodItem
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment.PeriodChipItem

internal class PeriodChipsObserver(
    private val result: MediatorLiveData<Any?>,
    private val fragment: InquiriesFormFragment
) : Function1<List<PeriodItem.PeriodButton>?, Unit> {
    override fun invoke(periods: List<PeriodItem.PeriodButton>?) {
        result.setValue(
            periods?.let {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                val items = it.map { variant ->
                    // btnPeriod: 1 year, 2 month, 3 week (see ScheduleDtoMapper)
                    val title = when (variant.btnPeriod - 1) {
                        // A btnPeriod outside 1 to 3 reaches the else branch and throws, so no
                        // adapter is published for that list.
                        0 -> fragment.getString(R.string.inquiries_form_btn_year_title)
                        1 -> fragment.getString(R.string.inquiries_form_btn_month_title)
                        2 -> fragment.getString(R.string.inquiries_form_btn_week_title)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val action = SelectPeriodAction(fragment, variant)
                    val data = fragment.viewModel.selectedPeriod
                    val selected = MediatorLiveData<Boolean>()
                    selected.addSource(data, Observer(SelectedPeriodObserver(selected, variant)))
                    // Sets the flag from the current selection at once, so the chip starts out
                    // correctly marked.
                    selected.setValue(variant == data.getValue())
                    fragment.PeriodChipItem(title, action, selected)
                }
                BindingListAdapter(11, viewLifecycleOwner, items).apply {
                    registerLayout(
                        PeriodChipItem::class.java,
                        R.layout.inquiries_form_list_period_chip_item,
                        null
                    )
                }
            }
        )
    }
}
