package deposit

import app.deposit.model.DurationModel
import app.deposit.model.InterestPaymentType
import java.io.Serializable

/**
 * One rate of a deposit product: the yearly [rate] in percent for its [period] and payout
 * [interestType], on amounts above the product's threshold or below it ([aboveThreshold]).
 */
data class DepositRate(
    val period: DurationModel,
    val aboveThreshold: Boolean,
    val interestType: InterestPaymentType,
    val rate: Double
) : Serializable
