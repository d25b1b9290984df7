package app.loan2

import java.io.Serializable

/**
 * Serializable because ContractDetails holds it as informingRate.
 */
class RateInfo(
    val interestRateLabel: String?,
    val principalRepaymentAmount: String?,
    val overduePrincipalAmount: String?
) : Serializable {

    // The names the deposit info screen reads the informing switch's description by: the hint, its link's text
    // and URL, as the deposits repository fills them.
    val text: String get() = interestRateLabel.orEmpty()
    val linkText: String? get() = principalRepaymentAmount
    val url: String? get() = overduePrincipalAmount
}
