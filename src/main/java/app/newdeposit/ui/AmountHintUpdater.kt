/*
 * Builds the amount hint. A non-negative amount is shown formatted with the ruble currency symbol,
 * and a negative one is replaced by the not-enough-money string. A null value leaves the hint
 * unchanged.
 */
package app.newdeposit.ui

import androidx.lifecycle.MediatorLiveData
import app.livedata.MoneySpannable
import com.idamobile.android.RaldeTo.R
import money.CurrencyCode
import money.Money
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

class AmountHintUpdater(
    private val hintTarget: MediatorLiveData<String>,
    private val fragment: NewDepositMainFragment
) : (Double?) -> Unit {
    override fun invoke(value: Double?) {
        if (value != null) {
            // Zero counts as non-negative, so 0.0 is shown as a formatted ruble amount rather than
            // the warning.
            val message = if (value >= 0) {
                val currency = CurrencyCode.rubles()
                val amount = Money(value, currency).toDouble()
                val suffix = currency.symbol2
                val span = MoneySpannable(amount, suffix, false, false)
                // The hint is plain text, so only the formatted characters of the span are kept.
                span.toString()
            } else {
                fragment.getString(R.string.new_deposit_accounts_not_enough_money)
            }
            if (message != null) {
                hintTarget.setValue(message)
            }
        }
    }
}
