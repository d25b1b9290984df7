/*
 * Implements SpecialOffersSource by delegating each read to one of three sources and wrapping the
 * result with ioMainSingle or ioMainCompletable. Most data comes from the SelviVikSource, the
 * offer list comes from the OffersSource, and rates come from the RatesProvider. Every property is
 * a getter, so each read calls its source again and returns a new Single rather than a cached one.
 */
package specialoffers

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.exchange.ExchangeRateList
import app.exchange.RatesProvider
import selvivik.data.SelviVikSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.specialoffers.OffersSource

class SpecialOffersRepositoryImpl(val exchangeRatesInteractor: RatesProvider,
                                  val productsInformationRepository: SelviVikSource,
                                  val specialOffersRepository: OffersSource) : SpecialOffersSource {
    /**
     * Exposes the result of loadCommissions as the list of offer groups.
     */
    override val offerGroups: Single<List<OfferGroup>>
        get() = productsInformationRepository.loadCommissions().ioMainSingle()

    /**
     * The credit widget supplies mainOffer, while offers and featuredOffer below read other
     * widgets of the same source.
     */
    override val mainOffer: Single<OfferModel>
        get() = productsInformationRepository.loadCreditWidget().ioMainSingle()

    override val offers: Single<List<OfferModel>>
        get() = productsInformationRepository.loadOffersWidget().ioMainSingle()

    /**
     * The settings counters come from the profile load of the same products source.
     */
    override val settings: Single<ProfileCounters>
        get() = productsInformationRepository.loadProfile().ioMainSingle()

    /**
     * Null items are dropped, so a list with nulls yields only the present offers,
     * and an all-null list yields an empty list.
     */
    override val specialOffers: Single<List<SpecialOffer>>
        get() = specialOffersRepository.fetchOffers().map { it.filterNotNull() }.ioMainSingle()

    override val featuredOffer: Single<OfferModel>
        get() = productsInformationRepository.loadSignWidget().ioMainSingle()

    /**
     * Passes the id and status through unchanged to deleteOffer and wraps the result with
     * ioMainCompletable.
     */
    override fun setOfferStatus(offerId: String, status: OfferStatus): Completable = productsInformationRepository
            .deleteOffer(offerId, status).ioMainCompletable()

    /**
     * The rates source already yields an ExchangeRateList; only the scheduler switch is added.
     */
    override val exchangeRates: Single<ExchangeRateList>
        get() = exchangeRatesInteractor.getRates().ioMainSingle()
}
