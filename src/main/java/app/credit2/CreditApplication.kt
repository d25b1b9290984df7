package app.credit2

import calendar.CalendarDay
import money.Money
import java.io.Serializable

/**
 * Serializable, so an application can be passed in arguments.
 */
class CreditApplication(
    val id: Int,
    val isActive: Boolean,
    val startDate: CalendarDay?,
    val endDate: CalendarDay?,
    val status: Int,
    val type: Money?,
    val amount: Money?,
    val rate: Money?,
    val term: Money?,
    val payment: Money?
) : Serializable
