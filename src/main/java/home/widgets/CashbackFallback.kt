package home.widgets

import io.reactivex.rxjava3.functions.Function
import model.cashback.CashbackOffer

/**
 * A failed cashback load shows as no cashback, so the other widgets still load.
 */
class CashbackFallback : Function<Throwable, CashbackOffer> {
    override fun apply(error: Throwable): CashbackOffer = CashbackOffer.NoCashback
}
