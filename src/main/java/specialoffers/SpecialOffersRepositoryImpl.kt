package specialoffers

import app.torsafen.ioMainCompletable
import app.torsafen.ioMainSingle
import app.exchange.ExchangeRateList
import app.exchange.RatesProvider
import selvivik.data.SelviVikSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.specialoffers.OffersSource
import home.widgets.ExchangeRateMapper

/**
 * Each getter builds a new Single on every access, so every read starts a fresh load; nothing is
 * cached here.
 */
class SpecialOffersRepositoryImpl(val exchangeRatesInteractor: RatesProvider,
                                  val productsInformationRepository: SelviVikSource,
                                  val specialOffersRepository: OffersSource) : SpecialOffersSource {
    override val offerGroups: Single<List<OfferGroup>>
        get() = productsInformationRepository.loadCommissions().ioMainSingle()

    override val mainOffer: Single<OfferModel>
        get() = productsInformationRepository.loadCreditWidget().ioMainSingle()

    override val offers: Single<List<OfferModel>>
        get() = productsInformationRepository.loadOffersWidget().ioMainSingle()

    override val settings: Single<BaseCashbackBinding>
        get() = productsInformationRepository.loadProfile().ioMainSingle()

    /**
     * Null items are dropped before mapping, so a list with nulls yields only the present offers,
     * and an all-null list yields an empty list.
     */
    override val specialOffers: Single<List<SpecialOffer>>
        get() = specialOffersRepository.fetchOffers().map { it.nonNull().map(OfferModel.Companion::toUiModel) }.ioMainSingle()

    override val featuredOffer: Single<OfferModel>
        get() = productsInformationRepository.loadSignWidget().ioMainSingle()

    /**
     * Status change goes through deleteOffer, so it is sent even when the status is not a removal.
     */
    override fun setOfferStatus(offerId: String, status: OfferStatus): Completable = productsInformationRepository
            .deleteOffer(offerId, status).ioMainCompletable()

    /**
     * Raw rates are mapped into ExchangeRateList before the scheduler switch, so mapping runs on
     * the loading thread.
     */
    override val exchangeRates: Single<ExchangeRateList>
        get() = exchangeRatesInteractor.rates.map { ExchangeRateMapper.invoke(it) }.ioMainSingle()
}
