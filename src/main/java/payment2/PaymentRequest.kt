package payment2

import money.Money
import payment.forms.PaymentForm

/**
 * paymentId and form are required; the remaining fields may be null.
 */
class PaymentRequest(
    val paymentId: String,
    val form: PaymentForm,
    val value: String?,
    val account: Money?,
    val payload: String?,
    val status: String?
)
