package app.deposit.model

import java.io.Serializable

/**
 * One interest payment option: its name and the payment type it stands for.
 */
data class DepositRateInfo(
    val name: String?,
    val rateType: InterestPaymentType?
) : Serializable
