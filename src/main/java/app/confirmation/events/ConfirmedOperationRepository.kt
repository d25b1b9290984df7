/*
 * Declares two requests keyed by a ConfirmedWithIndex: confirming an operation, which yields
 * ThreeDsRedirectData, and fetching its ConfirmationStatus.
 */
package app.confirmation.events

import confirmation6.ConfirmationStatus
import confirmation6.ConfirmedWithIndex
import confirmation6.ThreeDsRedirectData
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ConfirmedOperationRepository {

    fun confirmOperation(confirmed: ConfirmedWithIndex): SingleMap<*, ThreeDsRedirectData>

    fun getConfirmedOperationStatus(confirmed: ConfirmedWithIndex): SingleMap<*, ConfirmationStatus>

}
