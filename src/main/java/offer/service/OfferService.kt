package offer.service

import app.loans.model.LoanOffer
import sa.w_2

/**
 * Loads one loan offer by its string id, wrapped in w_2.
 */
interface OfferService {

    fun fetchOffer(offerId: String): w_2<LoanOffer>
}
