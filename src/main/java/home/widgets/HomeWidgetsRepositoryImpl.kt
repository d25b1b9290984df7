package home.widgets

import torsafen.ioMainSingle
import app.factory2.NotificationSource
import app.livedata.StateMapping
import feature.PagedSourceProvider
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import model.cashback.CardLimit
import model.cashback.CardNumber
import model.cashback.CashbackDetails
import model.cashback.CashbackOffer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3

class HomeWidgetsRepositoryImpl(
        private val notificationsInteractor: NotificationSource,
        private val repository: PagedSourceProvider
) : WidgetDataSource {

    /**
     * A getter, not a stored value: every access builds a new combined request and subscribes to
     * nothing until used.
     */
    override val load: Single<CashbackDetails>
        get() {
            val cashbacks = repository.source.ioMainSingle()
            // SingleOnErrorReturn pairs the cashback source with CashbackFallback, and the card numbers below get
            // WidgetFallback the same way.
            val cashbackStorage = SingleOnErrorReturn(cashbacks, CashbackFallback())

            // Notification counts come from the notification storage state, not the repository,
            // and CountsMapper turns them into a CardLimit.
            val countsSource = StateMapping.toLoadState(notificationsInteractor.notificationStorage)
            val countLoadable = SingleMap(countsSource, CountsMapper)
            val countsData = countLoadable.ioMainSingle()

            val cardNumbers = repository.pageSource.ioMainSingle()
            val cardNumberStorage = SingleOnErrorReturn(cardNumbers, WidgetFallback())

            // The combiner runs once all three sources have produced a value.
            return Single.k(cashbackStorage, countsData, cardNumberStorage, HomeWidgetsCombiner).ioMainSingle()
        }

    object HomeWidgetsCombiner : Function3<CashbackOffer, CardLimit, CardNumber, CashbackDetails> {
        override fun b(
                cashback: CashbackOffer,
                widgetsCountData: CardLimit,
                news: CardNumber
        ): CashbackDetails {
            // A null cast means CashbackOffer.None, so discount falls back to 0 and offer and
            // title stay null.
            val shopCashback = cashback as? CashbackOffer.ShopCashback
            return CashbackDetails(
                    available = widgetsCountData.amount,
                    numbers = news.value,
                    working = when (cashback) {
                        CashbackOffer.None -> false
                        is CashbackOffer.ShopCashback -> true
                    },
                    discount = shopCashback?.cashbackPercent ?: 0,
                    offer = shopCashback,
                    title = shopCashback?.shopTitle
            )
        }
    }
}
