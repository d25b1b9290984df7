package app.sbp.transfer

import app.payment.form.Party
import io.reactivex.rxjava3.core.Single
import payment.forms.PaymentFormType
import sbp.confirmation.model.ConfirmationData

interface SbpTransferRemoteSource {
    /**
     * Emits the created transfer id for the amount; the card's CVV and expiry date and the
     * payer's message may be null.
     */
    fun createTransfer(formType: PaymentFormType, sender: Party, recipient: Party, amount: Double, cvv: String?, expiryDate: String?, purpose: String?): Single<Int>
    /**
     * Loads confirmation details for a sender, recipient and numeric sum.
     */
    fun loadConfirmationData(senderId: Party, recipientId: Party, sum: Double): Single<ConfirmationData>
}
