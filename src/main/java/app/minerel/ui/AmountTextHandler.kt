package app.minerel.ui

import androidx.activity.f_2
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
            // If this returns null, nothing is posted.
            f_2.b(
                0.4f,
                MoneySpannable(
                    value,
                    currency.symbol2,
                    false,
                    false
                )
            )?.let {amount ->
                this.result.setValue(amount)
            }
        }
    }
}
