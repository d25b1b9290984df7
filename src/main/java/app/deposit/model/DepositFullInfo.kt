package app.deposit.model

import app.payment.model3.TransferAccounts
import currency.CurrencyInfo
import java.io.Serializable

/**
 * Everything the new-deposit form loads for a deposit type: its products by currency, the
 * resolved logo URL and the interest payment choice, and the accounts and cards the deposit can
 * be paid from or into.
 */
data class DepositFullInfo(
    val products: List<DepositProductDetails>,
    val infoUrl: String?,
    val conditionModel: DepositConditions?,
    val accounts: DepositFeature? = null,
    val cards: DepositFeature? = null,
    val rateImportSuffix: String? = null,
    val rate: Double? = null,
    val accountsToTransfer: List<DepositAccountInfo>? = null,
    val cardsToTransfer: List<DepositAccountInfo>? = null,
    val selectCurrencyAccounts: List<DepositAccountInfo>? = null,
    val throughTransferAccounts: TransferAccounts? = null,
    val cardsCurrency: CurrencyInfo? = null
) : Serializable
