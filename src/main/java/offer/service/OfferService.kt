package offer.service

import app.loans.model.LoanOffer
import io.reactivex.rxjava3.core.Single

/**
 * Loads one loan offer by its string id, wrapped in Single.
 */
interface OfferService {

    fun fetchOffer(offerId: String): Single<LoanOffer>
}
