package wh

import confirmation6.ConfirmationStatus
import confirmation6.ConfirmedWithIndex
import confirmation6.ThreeDsRedirectData
import io.reactivex.rxjava3.core.Single

/**
 * Starts the confirmation of an already confirmed operation (its 3-D Secure redirect) and reads
 * its status.
 */
interface ConfirmedOperationService {
    fun getConfirmedOperationStatus(confirmed: ConfirmedWithIndex): Single<ConfirmationStatus>

    fun confirmOperation(confirmed: ConfirmedWithIndex): Single<ThreeDsRedirectData>
}
