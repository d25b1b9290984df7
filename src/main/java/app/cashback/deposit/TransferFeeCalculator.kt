/*
 * Publishes the passed value plus the party's balance to a mediator live data, or null when it
 * can't. The passed value, amountSource and feeSource must all be present, though feeSource only
 * gates the result. With a party selected on the debit side, the supplied checker must accept the
 * amounts first.
 */
package app.cashback.deposit

import app.payment.form.Party
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferViewModelImpl
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.balance

class TransferFeeCalculator(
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
        val amountValue = amountSource.value as Number?
        if (amountValue == null) {
            liveData.value = null
            return
        }
        val feeValue = feeSource.value as Number?
        if (feeValue == null) {
            liveData.value = null
            return
        }
        val debitRes = viewModel.debitSide.selectedItem()
        // The checker gets the debit product, the passed value, the amountSource value and
        // CreditParty. A null or negative answer clears the output, and a non-party debit
        // selection skips the check.
        if (debitRes is TwoPartyTransferView.TransferCardInfo.TransferCardInfoParty && checker(
                debitRes.product,
                creditValue.toDouble(),
                amountValue.toDouble(),
                TwoPartyTransferViewModelImpl.TransferParty.CreditParty
            )?.let { it < 0.0 } != false
        ) {
            liveData.value = null
            return
        }
        // A zero passed value yields null; for example, 200 with a balance of 30 gives 230.
        liveData.value = creditValue.toDouble().takeUnless { it == 0.toDouble() }?.plus(state.model.balance.amount)
    }
}
