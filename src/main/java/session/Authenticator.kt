/*
 * Contract for confirming a transaction with a transfer code asynchronously.
 */
package session

import io.reactivex.rxjava3.core.Single
import barcode.internal.TransferCode

interface Authenticator {

    fun authenticate(transactionId: Long, code: TransferCode): Single<Any>
}
