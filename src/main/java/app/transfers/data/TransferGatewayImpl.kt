/*
 * Implements the gateway on the registration API. Each call makes one API request and wraps it as
 * a Loader with a fixed mapper that turns the response into the model type.
 */
package app.transfers.data

import app.payment.model3.ConsentRecord
import app.payment.model3.RequestIdHolder
import app.payment.model3.TimedToken
import app.registration.RegistrationResponse
import app.registration.RequestIdResponse
import app.registration.RegistrationRequest
import app.registration.api.RegistrationApi
import loader.Loader
import loader.asLoader
import mappers.RegistrationStatusMapper
import mappers.RegistrationSubmitMapper

class TransferGatewayImpl(private val api: RegistrationApi) : TransferGateway {
    override fun confirmBySecret(sessionId: String?, secret: String?): Loader<RegistrationResponse, ConsentRecord> {
        return api.getRegistrationStatus(sessionId, secret).asLoader(RegistrationStatusMapper)
    }

    override fun submitTransfer(sessionId: String?, token: TimedToken): Loader<RequestIdResponse, RequestIdHolder> {
        // Token fields map across: tag to phone, timestamp to registration date, and valid to the
        // accepted-conditions flag.
        val request = RegistrationRequest(phone = token.tag, registrationDate = token.timestamp, acceptedAllConditions = token.valid)
        return api.submitRegistration(sessionId, request).asLoader(RegistrationSubmitMapper)
    }
}
