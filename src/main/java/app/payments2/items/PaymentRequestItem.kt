package app.payments2.items

import payment2.PaymentRequest

/** A frequent payment row of the Pay tab; it opens the payment's form again. */
class PaymentRequestItem(val payment: PaymentRequest) : ListItem() {
    /** The frequent payment ([payment]), as the Pay tab's rows read it. */
    val request: PaymentRequest get() = payment
}
