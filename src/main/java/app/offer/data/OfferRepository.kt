/*
 * Declares loading one offer by id and returns the mapped RxJava SingleMap directly.
 */
package app.offer.data

import app.loans.model.LoanOffer
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface OfferRepository {
    fun loadOffer(offerId: String): SingleMap<credit.offer.model.LoanOffer, LoanOffer>
}
