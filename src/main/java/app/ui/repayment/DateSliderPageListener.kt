/*
 * Keeps the adapter's date in step with the pager: each selected page pushes the date at its
 * index, and the scroll callbacks do nothing.
 */
package app.ui.repayment

import androidx.viewpager.widget.ViewPager
import pu.RepaymentDate
import ru.raldeto.businessmobile.features.creditrepayment.view.LoanRepaymentDateSliderOnAdapter

class DateSliderPageListener(
    private val adapter: LoanRepaymentDateSliderOnAdapter,
    private val dateList: List<RepaymentDate>
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // The position comes from the pager, so this list must match the pages shown.
        val date = dateList[position].date
        adapter.setDate(date)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
