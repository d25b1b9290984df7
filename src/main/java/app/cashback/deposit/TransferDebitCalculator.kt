/*
 * Derives a Double for a mediator live data from three numeric sources: the passed value,
 * amountSource and feeSource. Any missing input sets null. A failed checker result also sets null
 * when a party is selected on the debit side. Otherwise the amountSource value plus the party's
 * balance is published. The debit selection is read from the form state on every call.
 */
package app.cashback.deposit

import app.payment.form.Party
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferViewModelImpl
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.balance

class TransferDebitCalculator(
    private val liveData: androidx.lifecycle.MediatorLiveData<Double?>,
    private val amountSource: androidx.lifecycle.MutableLiveData<*>,
    private val feeSource: androidx.lifecycle.MutableLiveData<*>,
    private val viewModel: TwoPartyTransferViewModelImpl.FormState,
    private val checker: (Party.ProductParty, Double, Double, TwoPartyTransferViewModelImpl.TransferParty) -> Double?,
    private val state: Party.ProductParty,
) : (Any?) -> Unit {

    override fun invoke(v: Any?) {
        val creditValue = v as Number?
        if (creditValue == null) {
            liveData.value = null
            return
        }
        val feeValue = amountSource.value as Number?
        if (feeValue == null) {
            liveData.value = null
            return
        }
        val amountValue = feeSource.value as Number?
        if (amountValue == null) {
            liveData.value = null
            return
        }
        val debitRes = viewModel.debitSide.selectedItem()
        // The checker gets the debit product, the amountSource and feeSource values and
        // CreditParty. A null or negative answer clears the output, and a debit item that isn't a
        // party skips the check.
        if (debitRes is TwoPartyTransferView.TransferCardInfo.TransferCardInfoParty && checker(
                debitRes.product,
                feeValue.toDouble(),
                amountValue.toDouble(),
                TwoPartyTransferViewModelImpl.TransferParty.CreditParty
            )?.let { it < 0.0 } != false
        ) {
            liveData.value = null
            return
        }
        // A zero amountSource value yields null; for example, 100 with a balance of 50 gives 150.
        liveData.value = feeValue.toDouble().takeUnless { it == 0.toDouble() }?.plus(state.model.balance.amount)
    }
}
