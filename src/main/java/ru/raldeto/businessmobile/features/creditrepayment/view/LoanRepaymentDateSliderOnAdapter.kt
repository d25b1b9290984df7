/*
 * Shows a month label with a progress bar and a view pager, and reports dates to the host. The
 * init block inflates the layout into this LinearLayout, binds its views, makes the progress bar
 * visible and reads the locale. After that, setDate writes the month name and passes the date to
 * the host context when it implements ItemSelectListener.
 */
package ru.raldeto.businessmobile.features.creditrepayment.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import calendar.CalendarDay
import com.idamobile.android.RaldeTo.R
import dates.formatDate
import app.confirmation.ui.from
import app.ui.repayment.ItemSelectListener
import java.text.SimpleDateFormat
import java.util.Locale

class LoanRepaymentDateSliderOnAdapter(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var viewPager: ViewPager
    lateinit var dateView: TextView
    lateinit var dateProgressView: ProgressBar

    lateinit var locale: Locale

    /**
     * The "MMMM" pattern gives the full month name in the stored locale. The listener call happens
     * only when the context implements ItemSelectListener; otherwise only the label changes.
     */
    fun setDate(date: CalendarDay) {
        dateView.text = formatDate(date, SimpleDateFormat("MMMM", locale))
        if (context is ItemSelectListener) {
            (context as ItemSelectListener).selectItem(date)
        }
    }

    init {
        // Passing this as the root attaches the inflated children here, so the findViewById
        // lookups below can find them.
        View.inflate(getContext(), R.layout.loan_repayment_date_layout_on_adapter, this)
        viewPager = findViewById<ViewPager>(R.id.viewpager)!!
        dateView = findViewById<TextView>(R.id.date_view)!!
        dateProgressView = findViewById<ProgressBar>(R.id.date_progress_view)!!
        dateProgressView.visibility = View.VISIBLE
        locale = context.from().locale
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
