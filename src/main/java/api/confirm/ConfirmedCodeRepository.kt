package api.confirm

import app.confirmation.events.ConfirmedOperationRepository
import confirmation6.ConfirmationStatus
import confirmation6.ConfirmedWithIndex
import confirmation6.ThreeDsRedirectData
import fb.q_2

class ConfirmedCodeRepository(
    private val api: ThreeDsApi
) : ConfirmedOperationRepository {
    override fun confirmOperation(confirmed: ConfirmedWithIndex): q_2<ThreeDsApi.ThreeDsResponse, ThreeDsRedirectData> {
        // The integer payment id is sent as a string.
        val call = api.getConfirmation(confirmed.paymentId.toString())
        return q_2(call, ResultMapper)
    }

    override fun getConfirmedOperationStatus(confirmed: ConfirmedWithIndex): q_2<ThreeDsApi.TransactionStatus, ConfirmationStatus> {
        // The status is requested with the same string id used to start the confirmation.
        val call = api.getStatus(confirmed.paymentId.toString())
        return q_2(call, ConfirmationStateMapper)
    }
}
