package app.transfer.limit

import money.Money
import java.io.Serializable

/**
 * Carries the labels and amounts for one limit form; amounts are nullable, so a form can arrive
 * with no figures.
 */
class LimitFormInfo(
    val limitFormInfoName: String,
    val limitFormInfoDescription: String,
    val transferredInMonth: Money?,
    val transferredInMonthLabel: String,
    val restInMonth: Money?,
    val restInMonthLabel: String,
    val limit: Money?
) : Serializable
