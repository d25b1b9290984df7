/*
 * Computes the same formatted total as PointsAccumulator. It takes the points LiveData's current
 * value plus the received amount, with nulls as zero, formats it in the default currency with the
 * fraction at 0.4 alpha, and sets it on the result.
 */
package app.cashback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.livedata.MoneySpannable
import app.ui2.AlphaSpan
import money.CurrencyCode
import money.Money

class PointsCombiner(
    private val points: LiveData<Double>?,
    private val result: MediatorLiveData<String>
) : (Double?) -> Unit {

    override fun invoke(amount: Double?) {
        val sum = (points?.value ?: 0.0) + (amount ?: 0.0)
        val currency = CurrencyCode.getDefault()
        val total = Money(sum, currency).amount
        val symbol = currency.symbol()
        result.value = MoneySpannable(total, symbol, false, false).apply { applyFractionStyle(AlphaSpan(0.4f)) }.toString()
    }
}
