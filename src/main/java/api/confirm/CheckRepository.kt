package api.confirm

import app.factory2.PaymentApi
import confirmation.api.CheckRequestSender
import sa.b

class CheckRepository(
    private val api: PaymentApi
) : CheckRequestSender {
    /**
     * The receiver and sender are forwarded in that order to createTemplate.
     */
    override fun sendCheck(receiver: Int, sender: String): b {
        return api.createTemplate(receiver, sender)
    }

    /**
     * The routeId and value are forwarded in that order to addRequestToTemplate.
     */
    override fun requestCode(routeId: Int, value: Int): b {
        return api.addRequestToTemplate(routeId, value)
    }
}
