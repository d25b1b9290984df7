package app.transfer.limit

import money.Money
import java.io.Serializable

/**
 * Carries the labels and amounts for one limit form; only the amount transferred this month may
 * be absent (the form reads the rest and the limit as given).
 */
class LimitFormInfo(
    val limitFormInfoName: String,
    val limitFormInfoDescription: String,
    val transferredInMonth: Money?,
    val transferredInMonthLabel: String,
    val restInMonth: Money,
    val restInMonthLabel: String,
    val limit: Money
) : Serializable
