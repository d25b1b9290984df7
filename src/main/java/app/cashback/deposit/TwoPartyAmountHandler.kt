/*
 * Turns a nullable limit into a TariffValue for a mediator live data: nothing, a not-enough-money
 * text, or a percentage.
 */
package app.cashback.deposit

import com.idamobile.android.RaldeTo.R
import app.tariff2.TariffValue
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferFragment

class TwoPartyAmountHandler(
    private val liveData: androidx.lifecycle.MediatorLiveData<TariffValue?>,
    private val fragment: TwoPartyTransferFragment,
) : (Double?) -> Unit {

    override fun invoke(limit: Double?) {
        // For example, null clears the value, -5.0 gives the text, and both 0.0 and 12.5 become a
        // Percentage.
        val maxLimit = when {
            limit == null -> null
            limit < 0 -> TariffValue.TariffName(fragment.getString(R.string.business_transfer_own_not_enough_money))
            else -> TariffValue.Percentage(limit)
        }
        liveData.value = maxLimit
    }
}
