/*
 * Holds loan conditions: three rates, an optional insurance fee, amount and term ranges with
 * display texts, the agreement blocks and an insurance flag.
 */
package loan.agreement.model

class LoanConditions(
    val monthlyRate: Double,
    val minRate: Double,
    val maxRate: Double,
    val insuranceFee: Double?,
    val maxAmount: Int,
    val maxAmountText: String,
    val minAmount: Int,
    val minAmountText: String,
    val maxTerm: Int,
    val maxTermText: String,
    val minTerm: Int,
    val minTermText: String,
    val blocks: List<AgreementBlock>,
    val hasInsurance: Boolean
)
