package app.deposit.model

import java.io.Serializable

/** The yearly rate, in percent, of the days [fromDay]..[toDay] of a deposit paid out as [type]. */
data class DepositRateStep(
    val type: InterestPaymentType,
    val rate: Double,
    val fromDay: Int,
    val toDay: Int
) : Serializable
