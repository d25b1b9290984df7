/*
 * Runs the 3DS stage for a confirmation that carries a payment index, passing that index to
 * ThreeDsApi as a decimal string. confirmOperation turns the reply into redirect data through
 * ResultMapper, and getConfirmedOperationStatus turns the transaction status into a
 * ConfirmationStatus through ConfirmationStateMapper; both return SingleMaps that run only when
 * subscribed.
 */
package api.confirm

import app.confirmation.events.ConfirmedOperationRepository
import confirmation6.ConfirmationStatus
import confirmation6.ConfirmedWithIndex
import confirmation6.ThreeDsRedirectData
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ConfirmedCodeRepository(
    private val api: ThreeDsApi
) : ConfirmedOperationRepository {
    override fun confirmOperation(confirmed: ConfirmedWithIndex): SingleMap<ThreeDsApi.ThreeDsResponse, ThreeDsRedirectData> {
        val call = api.getConfirmation(confirmed.index.toString())
        return SingleMap(call, ResultMapper)
    }

    override fun getConfirmedOperationStatus(confirmed: ConfirmedWithIndex): SingleMap<ThreeDsApi.TransactionStatus, ConfirmationStatus> {
        val call = api.getStatus(confirmed.index.toString())
        return SingleMap(call, ConfirmationStateMapper)
    }
}
