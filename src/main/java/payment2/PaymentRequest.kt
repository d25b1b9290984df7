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
) {
    // The frequent payment's values under the names the Pay tab's rows read them by, in the slots
    // app.category.CategoriesMapper fills: the amount, the name (the first comment) and the logo's
    // URL templates.
    val amount: Money? get() = account
    val comment1: String? get() = value
    val payerName: String? get() = payload
    val comment2: String? get() = status
}
