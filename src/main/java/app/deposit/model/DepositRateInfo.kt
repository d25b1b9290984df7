package app.deposit.model

import java.io.Serializable

/**
 * One interest payment option: its name and the payment type it stands for.
 */
data class DepositRateInfo(
    val name: String?,
    val rateType: InterestPaymentType?,
    val hint: String? = null
) : Serializable {
    /** Under the deposit mapper's names, the payment type as [interestPaymentType]. */
    constructor(name: String?, hint: String?, interestPaymentType: InterestPaymentType) : this(name, interestPaymentType, hint)
}
