/*
 * A callable that adds an incoming value to the current points value and writes the total into a
 * MediatorLiveData. The total is formatted as money in the default currency, with its fraction
 * styled at 0.4 alpha.
 */
package app.cashback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.MoneySpannable
import app.ui2.AlphaSpan
import money.CurrencyCode
import money.Money

class PointsAccumulator(
    private val points: LiveData<Double>?,
    private val result: MediatorLiveData<String>
) : (Double?) -> Unit {

    override fun invoke(addition: Double?) {
        // Either missing value counts as zero; for example, points 12.5 with addition null give
        // 12.5. The points value is only read here, on each call.
        val sum = (points?.value ?: 0.0) + (addition ?: 0.0)
        val currency = CurrencyCode.getDefault()
        val amount = Money(sum, currency).amount
        val symbol = currency.symbol()
        result.value = MoneySpannable(amount, symbol, false, false).apply { applyFractionStyle(AlphaSpan(0.4f)) }.toString()
    }
}
