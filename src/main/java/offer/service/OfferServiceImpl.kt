package offer.service

import app.torsafen.ioMainSingle
import app.loans.model.LoanOffer
import app.offer.data.OfferRepository
import sa.w_2

/**
 * Delegates to the repository and adds only the ioMainSingle scheduling.
 */
class OfferServiceImpl(
    val repository: OfferRepository
) : OfferService {
    override fun fetchOffer(offerId: String): w_2<LoanOffer> {
        // ioMainSingle is applied here, so callers receive the already-scheduled stream.
        return repository.loadOffer(offerId).ioMainSingle()
    }
}
