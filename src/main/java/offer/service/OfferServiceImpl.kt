/*
 * Loads an offer through OfferRepository.loadOffer and applies ioMainSingle to the resulting
 * Single, with no caching or mapping added.
 */
package offer.service

import app.torsafen.ioMainSingle
import app.loans.model.LoanOffer
import app.offer.data.OfferRepository
import io.reactivex.rxjava3.core.Single

class OfferServiceImpl(
    val repository: OfferRepository
) : OfferService {
    override fun fetchOffer(offerId: String): Single<LoanOffer> {
        return repository.loadOffer(offerId).ioMainSingle()
    }
}
