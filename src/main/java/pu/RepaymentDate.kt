package pu

import calendar.CalendarDay

/**
 * One date the loan can be repaid on, as shown on a page of the repayment date slider: the date
 * itself and its formatted text (the page title).
 */
class RepaymentDate(builder: Builder) {
    @JvmField
    val date: CalendarDay = builder.date

    @JvmField
    val title: String? = builder.formatted

    class Builder {
        lateinit var date: CalendarDay
        var formatted: String? = null

        fun date(date: CalendarDay) = apply { this.date = date }

        fun formatted(formatted: String?) = apply { this.formatted = formatted }
    }
}
