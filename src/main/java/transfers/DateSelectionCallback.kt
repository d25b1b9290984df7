package transfers

import app.dialog2.DatePickCallback
import app.dialog2.TransferFormFragment
import calendar.CalendarDay

/** Puts the day picked in the date field's picker into the form's document date (field 109). */
class DateSelectionCallback(private val fragment: TransferFormFragment) : DatePickCallback {
    override fun invoke(day: CalendarDay) {
        fragment.bindingModel.documentDate.setDate(day)
    }
}
