/*
 * Form with no fields of its own that reports UNKNOWN and holds only the PaymentForm fields.
 */
package payment.forms

class UnknownPaymentForm : PaymentForm() {
    override fun getType(): PaymentFormType {
        return PaymentFormType.UNKNOWN
    }
}
