package app.minerel.ui

import androidx.lifecycle.MediatorLiveData
import money.CurrencyCode
import money.Money
import app.livedata.MoneySpannable

/**
 * Formats a numeric amount as a rouble money string and posts it into result; null input leaves
 * result unchanged.
 */
class AmountTextHandler(private val result: MediatorLiveData<String>) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        result?.let {
            // The cast throws if a non-number arrives.
            it as Number
            val currency = CurrencyCode.rubles()
            val value = Money(it.toDouble(), currency).toDouble()
            // The result is plain text, so only the formatted characters of the span are kept.
            MoneySpannable(
                value,
                currency.symbol2,
                false,
                false
            ).toString().let { amount ->
                this.result.setValue(amount)
            }
        }
    }
}
