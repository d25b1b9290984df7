/*
 * On every call, picks between the own funds and the plain amount of the party's model and sets it
 * on a mediator live data. The credit side's current selection is read from the form state each
 * time.
 */
package app.cashback.deposit

import app.card2.CardDetails
import app.payment.form.Party
import money.Money
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferViewModelImpl
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.ownFunds

class TransferStatusMapperAlt(
    private val liveData: androidx.lifecycle.MediatorLiveData<Money?>,
    private val confirmedValue: androidx.lifecycle.MutableLiveData<*>?,
    private val state: Party.ProductParty,
    private val debitStatusHolder: TwoPartyTransferViewModelImpl.FormState,
    ) : (Any?) -> Unit {

    override fun invoke(currentValue: Any?) {
        val confirmedValue = confirmedValue?.value
        // This cast and the next throw on non-Int values, so nothing is published in that case.
        val currentValue = currentValue as Int?
        val confirmedValue2 = confirmedValue as Int?
        val p = state.model
        // Card offer, direction 3 and a credit-side party together select own funds; otherwise the
        // plain amount is used.
        val amount: Money? = if (p is CardDetails &&
            debitStatusHolder.creditSide.selectedItem() is TwoPartyTransferView.TransferCardInfo.TransferCardInfoParty &&
            p.cardDirection == 3
        ) {
            p.ownFunds
        } else {
            p.amount
        }
        // A null pick is set as null rather than skipped.
        amount.let(liveData::setValue)
    }
}
