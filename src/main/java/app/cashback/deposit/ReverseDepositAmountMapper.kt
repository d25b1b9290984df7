/*
 * Serves as a (Double?) -> Unit callback that computes a value into result. It passes the latest
 * value of amount as the calculator's second argument and the incoming deposit amount as its
 * third, tagged DepositParty.
 */
package app.cashback.deposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.payment.form.Party
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferViewModelImpl

class ReverseDepositAmountMapper(
        val result: MediatorLiveData<Double?>,
        val amount: LiveData<Double>,
        val calculator: (Party.ProductParty, Double, Double, TwoPartyTransferViewModelImpl.TransferParty) -> Double?,
        val transferDirection: Party.ProductParty
) : (Double?) -> Unit {
    override fun invoke(depositAmount: Double?) {
        val withdrawAmount = amount.value
        // The result is null when the incoming amount or amount.value is missing. Otherwise it is
        // whatever calculator returns, including null.
        val calculatedAmount = if (depositAmount == null || withdrawAmount == null) null
        else calculator(transferDirection, withdrawAmount, depositAmount, TwoPartyTransferViewModelImpl.TransferParty.DepositParty)
        result.value = calculatedAmount
    }

}
