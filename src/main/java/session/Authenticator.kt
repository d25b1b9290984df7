package session

import loading.Loader
import barcode.internal.TransferCode

/**
 * Confirms a transaction with a transfer code.
 */
interface Authenticator {

    fun authenticate(transactionId: Long, code: TransferCode): Loader<Any>
}
