/*
 * Looks up a confirmation's status or its ThreeDsRedirectData by ConfirmedWithIndex, each as a
 * Single that emits once.
 */
package confirmation7

import confirmation6.ConfirmationStatus
import confirmation6.ConfirmedWithIndex
import confirmation6.ThreeDsRedirectData
import io.reactivex.rxjava3.core.Single

interface ConfirmationResultProvider {
fun getStatusResult(index: ConfirmedWithIndex): Single<ConfirmationStatus>

fun getCodeResult(index: ConfirmedWithIndex): Single<ThreeDsRedirectData>
}
