package daltenix

import calendar.CalendarDay
import money.Money

/**
 * amount may be null; the date (rateLabel) and isReinvestment are always set.
 */
class DalteNix(val amount: Money?, val rateLabel: CalendarDay, val isReinvestment: Boolean) {

    // The names the deposit's payments tab (PaymentsFragment) reads a payment by: its date, and whether it is
    // the next one (the schedule's "next" flag, which ScheduleMappers puts in isReinvestment).
    val account: CalendarDay get() = rateLabel
    val isFirstAttempt: Boolean get() = isReinvestment
}
