/*
 * Publishes the amountSource value plus the party's balance to a mediator live data, or null. The
 * passed value, amountSource and feeSource must all be non-null, and feeSource is checked for
 * presence only. With a party selected on the debit side, the checker must also accept the
 * amounts.
 */
package app.cashback.deposit

import app.payment.form.Party
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferViewModelImpl
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.balance

class TransferLimitCalculator(
    private val liveData: androidx.lifecycle.MediatorLiveData<Double?>,
    private val amountSource: androidx.lifecycle.MutableLiveData<*>,
    private val feeSource: androidx.lifecycle.MutableLiveData<*>,
    private val viewModel: TwoPartyTransferViewModelImpl.FormState,
    private val checker: (Party.ProductParty, Double, Double, TwoPartyTransferViewModelImpl.TransferParty) -> Double?,
    private val state: Party.ProductParty,
) : (Any?) -> Unit {

    override fun invoke(v: Any?) {
        val feeValue = v as Number?
        if (feeValue == null) {
            liveData.value = null
            return
        }
        val creditValue = amountSource.value as Number?
        if (creditValue == null) {
            liveData.value = null
            return
        }
        val amountValue = feeSource.value as Number?
        if (amountValue == null) {
            liveData.value = null
            return
        }
        val debitRes = viewModel.debitSide.selectedItem()
        // The checker gets the debit product, the amountSource value, the passed value and
        // CreditParty. A null or negative answer clears the output, and a non-party debit item
        // skips the check.
        if (debitRes is TwoPartyTransferView.TransferCardInfo.TransferCardInfoParty && checker(
                debitRes.product,
                creditValue.toDouble(),
                feeValue.toDouble(),
                TwoPartyTransferViewModelImpl.TransferParty.CreditParty
            )?.let { it < 0.0 } != false
        ) {
            liveData.value = null
            return
        }
        // A zero amountSource value yields null; for example, 75 with a balance of 25 gives 100.
        liveData.value = creditValue.toDouble().takeUnless { it == 0.toDouble() }?.plus(state.model.balance.amount)
    }
}
