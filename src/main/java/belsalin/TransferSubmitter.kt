/*
 * Sends a LoanOfferRequest tied to a numeric id, reporting only completion or error.
 */
package belsalin

import loanoffer.LoanOfferRequest
import io.reactivex.rxjava3.core.Completable

interface TransferSubmitter {

    fun submitTransfer(hoffersId: Long, request: LoanOfferRequest): Completable
}
