/*
 * Turns each amount it is given into the label's text: a non-negative amount is formatted as
 * roubles, and a negative one becomes the fragment's not-enough-money string.
 */
package sbp.main

import androidx.lifecycle.MediatorLiveData
import app.livedata.MoneySpannable
import com.idamobile.android.RaldeTo.R
import money.CurrencyCode
import money.Money
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainFragment

internal class AmountLabelUpdater(
    private val liveText: MediatorLiveData<String>,
    private val fragment: SbpMainFragment
) : Function1<Double?, Unit> {

    override fun invoke(amount: Double?) {
        // A null amount leaves the label's current text in place.
        if (amount == null) return
        // Zero is formatted as money rather than reported as a shortfall.
        val text = if (amount >= 0) {
            val currency = CurrencyCode("RUB")
            val value = Money(amount, currency).toDouble()
            // The label is plain text, so only the formatted characters of the span are kept.
            MoneySpannable(value, currency.symbol, false, false).toString()
        } else {
            fragment.getString(R.string.sbp_account_not_enough_money)
        }
        if (text != null) liveText.value = text
    }
}
