package daltenix

import calendar.CalendarDay
import money.Money

/**
 * amount and rateLabel may be null; isReinvestment is always set.
 */
class DalteNix(val amount: Money?, val rateLabel: CalendarDay?, val isReinvestment: Boolean)
