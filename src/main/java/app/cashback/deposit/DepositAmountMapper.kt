/*
 * Serves as a (Double?) -> Unit callback that turns each incoming deposit amount into a result
 * value. It pairs that amount with the latest value of amount through calculator and writes the
 * outcome into result.
 */
package app.cashback.deposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.payment.form.Party
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferViewModelImpl

class DepositAmountMapper(
        val result: MediatorLiveData<Double?>,
        val amount: LiveData<Double>,
        val calculator: (Party.ProductParty, Double, Double, TwoPartyTransferViewModelImpl.TransferParty) -> Double?,
        val transferDirection: Party.ProductParty
) : (Double?) -> Unit {
    override fun invoke(depositAmount: Double?) {
        val withdrawAmount = amount.value
        // The result is null if either value is missing, for example before amount has a value. A
        // null returned by calculator passes through unchanged.
        val calculatedAmount = if (depositAmount == null || withdrawAmount == null) null
        else calculator(transferDirection, depositAmount, withdrawAmount, TwoPartyTransferViewModelImpl.TransferParty.DepositParty)
        // Setting LiveData.value must happen on the main thread.
        result.value = calculatedAmount
    }

}
