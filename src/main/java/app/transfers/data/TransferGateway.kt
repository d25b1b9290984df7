package app.transfers.data

import app.payment.model3.TimedToken
import loader.Loader

/**
 * Calls for confirming a session by secret and submitting with a timed token.
 */
interface TransferGateway {
    fun confirmBySecret(sessionId: String, secret: String): Loader<RegistrationResponse, ApiError>
    fun submitTransfer(sessionId: String, token: TimedToken): Loader<ResponseBody, Any>
}
