package home.widgets

import torsafen.ioMainSingle
import app.factory2.NotificationSource
import app.livedata.StateMapping
import feature.PagedSourceProvider
import fb.q_2
import fb.s_2
import model.cashback.CardLimit
import model.cashback.CardNumber
import model.cashback.CashbackDetails
import model.cashback.CashbackOffer
import sa.w_2
import ua.h_2

class HomeWidgetsRepositoryImpl(
        private val notificationsInteractor: NotificationSource,
        private val repository: PagedSourceProvider
) : WidgetDataSource {

    /**
     * A getter, not a stored value: every access builds a new combined request and subscribes to
     * nothing until used.
     */
    override val load: w_2<CashbackDetails>
        get() {
            val cashbacks = repository.source.ioMainSingle()
            // s_2 pairs the cashback source with CashbackFallback, and the card numbers below get
            // WidgetFallback the same way.
            val cashbackStorage = s_2(cashbacks, CashbackFallback())

            // Notification counts come from the notification storage state, not the repository,
            // and CountsMapper turns them into a CardLimit.
            val countsSource = StateMapping.toLoadState(notificationsInteractor.notificationStorage)
            val countLoadable = q_2(countsSource, CountsMapper)
            val countsData = countLoadable.ioMainSingle()

            val cardNumbers = repository.pageSource.ioMainSingle()
            val cardNumberStorage = s_2(cardNumbers, WidgetFallback())

            // The combiner runs once all three sources have produced a value.
            return w_2.k(cashbackStorage, countsData, cardNumberStorage, HomeWidgetsCombiner).ioMainSingle()
        }

    object HomeWidgetsCombiner : h_2<CashbackOffer, CardLimit, CardNumber, CashbackDetails> {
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
