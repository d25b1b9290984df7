/*
 * Sends a payment's check by forwarding the payment id and the optional email to
 * TransfersApi.sendCheck unchanged.
 */
package api.confirm

import app.confirmation.events.ConfirmationCodeSender
import io.reactivex.rxjava3.core.Completable

class EmailCheckRepository(
    private val api: TransfersApi
) : ConfirmationCodeSender {
    override fun sendCode(paymentId: Int, email: String?): Completable {
        return api.sendCheck(paymentId, email)
    }
}
