/*
 * Sets out how personal offers, profile counters and commissions are loaded as Rx Singles, and how
 * an offer is deleted with a given status as a Completable. SelviVikRemoteSource implements it
 * over SelviVikApi.
 */
package selvivik.data

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import specialoffers.OfferGroup
import specialoffers.OfferModel
import specialoffers.OfferStatus
import specialoffers.ProfileCounters

interface SelviVikSource {

    fun loadProfile(): Single<ProfileCounters>

    fun loadSignWidget(): Single<OfferModel>

    fun loadCreditWidget(): Single<OfferModel>

    fun loadCommissions(): Single<List<OfferGroup>>

    fun loadOffersWidget(): Single<List<OfferModel>>

    /**
     * The status is sent as a string that toDto derives in the remote implementation.
     */
    fun deleteOffer(offerId: String, status: OfferStatus): Completable
}
