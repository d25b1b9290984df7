/*
 * Implements CheckRequestSender by handing each call straight to PaymentApi: sendCheck goes to
 * createTemplate and requestCode to addRequestToTemplate, with the arguments unchanged and the
 * Completable returned as is.
 */
package api.confirm

import app.factory2.PaymentApi
import confirmation.api.CheckRequestSender
import io.reactivex.rxjava3.core.Completable

class CheckRepository(
    private val api: PaymentApi
) : CheckRequestSender {
    override fun sendCheck(receiver: Int, sender: String): Completable {
        return api.createTemplate(receiver, sender)
    }

    override fun requestCode(routeId: Int, value: Int): Completable {
        return api.addRequestToTemplate(routeId, value)
    }
}
