/*
 * Implements the payment source by handing the id and loan offer request to the transfer submitter
 * and applying the project's ioMainCompletable extension to the returned Completable.
 */
package app.cashback.data

import app.torsafen.ioMainCompletable
import loanoffer.LoanOfferRequest
import io.reactivex.rxjava3.core.Completable
import belsalin.TransferSubmitter

class PaymentSourceImpl(private val repository: TransferSubmitter) : PaymentSource {
    override fun getPaymentResult(id: Long, request: LoanOfferRequest): Completable {
        // The request is passed through unchanged, and the Completable carries only success or
        // error.
        return repository.submitTransfer(id, request).ioMainCompletable()
    }
}
