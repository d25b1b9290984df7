/*
 * Contract for loading a transfer's confirmation data by request id as an RxJava Single.
 */
package sbp.confirmation

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import result.ConfirmationResult

interface ConfirmationFetcher {
    fun fetchConfirmation(requestId: String): SingleMap<*, ConfirmationResult>
}
