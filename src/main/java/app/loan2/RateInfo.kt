package app.loan2

import java.io.Serializable

/**
 * Serializable because ContractDetails holds it as informingRate.
 */
class RateInfo(
    val interestRateLabel: String?,
    val principalRepaymentAmount: String?,
    val overduePrincipalAmount: String?
) : Serializable
