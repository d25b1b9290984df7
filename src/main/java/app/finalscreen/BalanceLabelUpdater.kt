package app.finalscreen

import androidx.lifecycle.MutableLiveData
import com.idamobile.android.RaldeTo.R
import money.CurrencyCode
import money.Money
import app.livedata.MoneySpannable
import ru.raldeto.businessmobile.minerel.impl.confirmation.view.MinerelConfirmFormFragment

/**
 * Shows the balance in rubles when non-negative, a not-enough-money text when negative, and leaves
 * the label unchanged on null.
 */
class BalanceLabelUpdater(
    private val state: MutableLiveData<String>,
    private val fragment: MinerelConfirmFormFragment
) : Function1<Double?, Unit> {
    override fun invoke(current: Double?) {
        val label = if (current == null) null
        else if (current >= 0) {
            val currency = CurrencyCode.rubles()
            val amount = Money(current, currency).toDouble()
            // Zero counts as a balance, not a shortfall, because the test is >= 0.
            // Plain text: the form's bindings read the label as a String.
            MoneySpannable(amount, currency.symbol, false, false).toString()
        }
        else fragment.getString(R.string.minerel_account_not_enough_money)

        if (label != null) state.setValue(label)
    }


}
