/*
 * Bank transfer that adds no fields to BankTransferForm and only fixes its type as TRANSFER_OUT.
 */
package payment.forms

class OutgoingTransferForm : BankTransferForm() {
    override fun getType(): PaymentFormType {
        return PaymentFormType.TRANSFER_OUT
    }
}
