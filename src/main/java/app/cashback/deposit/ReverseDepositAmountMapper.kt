package app.cashback.deposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.r_2
import app.payment.form.Party
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferViewModelImpl

/**
 * Same as DepositAmountMapper but passes the two amounts to the calculator in the opposite order.
 */
class ReverseDepositAmountMapper(
        val result: r_2<Double?>,
        val amount: LiveData<Double>,
        val calculator: ec.r_2,
        val transferDirection: Party.ProductParty
) : (Double?) -> Unit {
    override fun invoke(depositAmount: Double?) {
        val withdrawAmount = amount.value
        val calculatedAmount = if (depositAmount == null || withdrawAmount == null) null
        else calculator.k(transferDirection, withdrawAmount, depositAmount, TwoPartyTransferViewModelImpl.PartyType.DepositParty)
        result.l(calculatedAmount)
    }

}
