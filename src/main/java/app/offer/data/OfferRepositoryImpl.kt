/*
 * Fetches an offer through the API and wraps the Single in a SingleMap that applies
 * OfferDtoMapper.
 */
package app.offer.data

import app.livedata.ScreenDensityResolver
import app.loans.model.LoanOffer
import app.offers.api.OffersApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class OfferRepositoryImpl(
    private val api: OffersApi,
    val urlProcessor: ScreenDensityResolver) : OfferRepository {

    override fun loadOffer(offerId: String): SingleMap<credit.offer.model.LoanOffer, LoanOffer> {
        val getOffer: Single<credit.offer.model.LoanOffer> = api.getOffer(offerId)
        // Each call makes a new mapper bound to this repository.
        val dtoMapper: OfferDtoMapper = OfferDtoMapper(this)
        return SingleMap(getOffer, dtoMapper)
    }

}
