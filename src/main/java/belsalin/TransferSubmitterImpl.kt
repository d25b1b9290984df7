/*
 * Implements TransferSubmitter by passing the id and request straight to
 * CreditOfferApi.approveOffer, with no scheduling, mapping or error handling of its own.
 */
package belsalin

import app.renriro.CreditOfferApi
import loanoffer.LoanOfferRequest
import io.reactivex.rxjava3.core.Completable

class TransferSubmitterImpl(
    private val api: CreditOfferApi
) : TransferSubmitter {

    override fun submitTransfer(hoffersId: Long, request: LoanOfferRequest): Completable =
        api.approveOffer(hoffersId, request)
}
