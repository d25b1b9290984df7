package sbp.confirmation.model

import conversion.ConversionAccount
import payment.forms.PaymentFormType
import money.Money

/**
 * Every field is nullable, so readers must handle partial confirmation payloads.
 */
class ConfirmationData(
    val operationParams: PaymentFormType?,
    val amount: Money?,
    val timestamp: String?,
    val expiresAt: String?,
    val status: String?,
    val comment: String?,
    val externalId: String?,
    val details: ConfirmationInfo?,
    val account: ConversionAccount?
)
