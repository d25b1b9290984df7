/*
 * Declares the offer data reads as Single values, plus one write, setOfferStatus, which reports
 * only completion or failure through a Completable.
 */
package specialoffers

import app.exchange.ExchangeRateList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface SpecialOffersSource {

    val offerGroups: Single<List<OfferGroup>>

    val mainOffer: Single<OfferModel>

    val offers: Single<List<OfferModel>>

    val settings: Single<ProfileCounters>

    val specialOffers: Single<List<SpecialOffer>>

    val featuredOffer: Single<OfferModel>

    fun setOfferStatus(offerId: String, status: OfferStatus): Completable

    val exchangeRates: Single<ExchangeRateList>

}
