package sbp.confirmation.model

import conversion.ConversionAccount
import payment.forms.PaymentFormType
import money.Money

/**
 * Every field is nullable, so readers must handle partial confirmation payloads.
 */
class ConfirmationData(
    val type: PaymentFormType?,
    val commission: Money?,
    val commissionMessage: String?,
    val resourceColor: String?,
    val infoMessage: String?,
    val limitsMessage: String?,
    val errorMessage: String?,
    val flags: CommissionFlags?,
    val accounts: ConversionAccount?
)
