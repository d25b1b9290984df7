package app.confirmation.events

import confirmation6.ConfirmationStatus
import confirmation6.ConfirmedWithIndex
import confirmation6.ThreeDsRedirectData
import fb.q_2

/**
 * Raw operation requests; ConfirmedOperationGateway applies the threading.
 */
interface ConfirmedOperationRepository {

    fun confirmOperation(confirmed: ConfirmedWithIndex): q_2<*, ThreeDsRedirectData>

    fun getConfirmedOperationStatus(confirmed: ConfirmedWithIndex): q_2<*, ConfirmationStatus>

}
