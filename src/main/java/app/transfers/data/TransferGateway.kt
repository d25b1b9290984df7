/*
 * Data contract with two calls, each taking a nullable session id and returning a Loader typed by
 * its raw response and mapped model.
 */
package app.transfers.data

import app.payment.model3.TimedToken
import app.payment.model3.ConsentRecord
import app.payment.model3.RequestIdHolder
import app.registration.RegistrationResponse
import app.registration.RequestIdResponse
import loader.Loader

interface TransferGateway {
    fun confirmBySecret(sessionId: String?, secret: String?): Loader<RegistrationResponse, ConsentRecord>
    fun submitTransfer(sessionId: String?, token: TimedToken): Loader<RequestIdResponse, RequestIdHolder>
}
