package app.deposit.model

import java.io.Serializable

/**
 * Everything the new-deposit form loads for a deposit type: its products by currency, the
 * resolved logo URL and the interest payment choice.
 */
data class DepositFullInfo(
    val products: List<DepositProductDetails>,
    val infoUrl: String?,
    val conditionModel: DepositConditions?
) : Serializable
