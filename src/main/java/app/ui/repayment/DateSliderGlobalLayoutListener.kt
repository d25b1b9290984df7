/*
 * Sets up the repayment date pager after a layout pass, once its width is known, then binds the
 * dates and listeners and selects the first page.
 */
package app.ui.repayment

import android.view.ViewTreeObserver
import pu.RepaymentDate
import ru.raldeto.businessmobile.features.creditrepayment.view.LoanRepaymentDateSliderOnAdapter

/**
 * Sets up the date slider once the layout is done and binds the dates to it.
 *
 */
class DateSliderGlobalLayoutListener(
    private val adapter: LoanRepaymentDateSliderOnAdapter,
    private val items: ArrayList<RepaymentDate>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The listener is removed first so that this setup runs once and not on every later
        // layout.
        adapter.viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // A page is a fifth of the width, and two fifths of padding on each side centres it: a 500
        // px width gives 100 px pages with 200 px of padding.
        val pageWidth = adapter.viewPager.width / 5
        adapter.viewPager.setPadding(
            pageWidth * 2,
            0,
            pageWidth * 2,
            0
        )
        adapter.viewPager.setPageMargin(adapter.viewPager.width / 20)
        adapter.viewPager.adapter =
            RepaymentPagerAdapter(items)
        adapter.viewPager.addOnPageChangeListener(
            DateSliderPageListener(adapter, items)
        )
        adapter.viewPager.setCurrentItem(0)

        // With no dates, no date is pushed to the adapter.
        if (items.isNotEmpty()) {
            adapter.setDate(items.get(0).date)
        }

        adapter.viewPager.setPageTransformer(false, PageScrollListener())
    }
}
