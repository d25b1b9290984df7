package home.widgets

import io.reactivex.rxjava3.functions.Function
import model.cashback.CardNumber

/**
 * A failed news load gives a widget with no text, so the other widgets still load.
 */
class WidgetFallback : Function<Throwable, CardNumber> {
    override fun apply(error: Throwable): CardNumber = CardNumber(null)
}
