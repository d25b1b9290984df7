/*
 * Builds the home widgets' CashbackDetails by zipping three Singles: a cashback offer, an unread
 * settings count and a card number. Only the cashback and card-number sources get error fallbacks
 * here. HomeWidgetsCombiner merges the three values into one result.
 */
package home.widgets

import app.torsafen.ioMainSingle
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

    override val load: Single<CashbackDetails>
        get() {
            val cashbacks = repository.createSource().ioMainSingle()
            // SingleOnErrorReturn pairs the cashback source with CashbackFallback, and the card numbers below get
            // WidgetFallback the same way.
            val cashbackStorage = SingleOnErrorReturn<CashbackOffer>(cashbacks, CashbackFallback(), null)

            val countsSource = StateMapping.toLoadState(notificationsInteractor.notificationStorage)
            // CountsMapper handles only non-Success Results; an error emitted by countsSource is
            // not replaced, so it fails the zip below.
            val countLoadable = SingleMap(countsSource, CountsMapper)
            val countsData = countLoadable.ioMainSingle()

            val cardNumbers = repository.createPageSource().ioMainSingle()
            val cardNumberStorage = SingleOnErrorReturn<CardNumber>(cardNumbers, WidgetFallback(), null)

            // Zip emits once all three sources succeed and fails with the first error;
            // ioMainSingle is applied again to the combined Single.
            return Single.zip(cashbackStorage, countsData, cardNumberStorage, HomeWidgetsCombiner).ioMainSingle()
        }

    object HomeWidgetsCombiner : Function3<CashbackOffer, CardLimit, CardNumber, CashbackDetails> {
        override fun apply(
                cashback: CashbackOffer,
                widgetsCountData: CardLimit,
                news: CardNumber
        ): CashbackDetails {
            // A null cast means CashbackOffer.NoCashback, so priority falls back to 0 and shop and
            // description stay null.
            val shopCashback = cashback as? CashbackOffer.ShopCashback
            return CashbackDetails(
                    id = widgetsCountData.amount,
                    name = news.value,
                    active = when (cashback) {
                        // The when needs no else because ShopCashback and NoCashback cover the
                        // sealed CashbackOffer. Example: a ShopCashback with cashbackPercent 5
                        // gives active true, priority 5 and its shopTitle as description.
                        CashbackOffer.NoCashback -> false
                        is CashbackOffer.ShopCashback -> true
                    },
                    priority = shopCashback?.cashbackPercent ?: 0,
                    shop = shopCashback,
                    description = shopCashback?.shopTitle
            )
        }
    }
}
