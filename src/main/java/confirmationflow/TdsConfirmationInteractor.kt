package confirmationflow

import confirmation6.ConfirmedWithIndex
import confirmation6.ThreeDsRedirectData
import io.reactivex.rxjava3.core.Single

/**
 * The 3-D Secure step's requests for a confirmed operation: the redirect to the card issuer, and
 * whether the operation has been confirmed since.
 */
interface TdsConfirmationInteractor {
    fun getRedirectData(confirmed: ConfirmedWithIndex): Single<ThreeDsRedirectData>

    fun checkStatus(confirmed: ConfirmedWithIndex): Single<Boolean>
}
