/*
 * On each call, chooses which money value of the party's model to show and publishes it to a
 * mediator live data. The choice depends on the model's type, its cardDirection and what is
 * currently selected on the form's credit side.
 */
package app.cashback.deposit

import app.card2.CardDetails
import app.payment.form.Party
import money.Money
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferViewModelImpl
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.ownFunds

class TransferStatusMapper(
    private val liveData: androidx.lifecycle.MediatorLiveData<Money?>,
    private val confirmedValue: androidx.lifecycle.MutableLiveData<*>?,
    private val state: Party.ProductParty,
    private val debitStatusHolder: TwoPartyTransferViewModelImpl.FormState,
) : (Any?) -> Unit {

    override fun invoke(currentValue: Any?) {
        // These casts run first, so a non-Int confirmed or passed value throws before anything is
        // published.
        val confirmedValue = confirmedValue?.value as Int?
        val currentValue = currentValue as Int?
        val p = state.model
        // Only a card offer with direction 3 and a party on the credit side shows the own funds
        // value; all else shows the amount.
        val amount: Money? = if (p is CardDetails &&
            debitStatusHolder.creditSide.selectedItem() is TwoPartyTransferView.TransferCardInfo.TransferCardInfoParty &&
            p.cardDirection == 3
        ) {
            p.ownFunds
        } else {
            p.amount
        }
        // The chosen value is typed Money?, so a null pick reaches observers as null.
        amount.let(liveData::setValue)
    }
}
