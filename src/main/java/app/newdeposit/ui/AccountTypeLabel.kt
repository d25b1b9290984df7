/*
 * Turns a transfer selection into the deposit-side label and pushes it into a MediatorLiveData,
 * resolving the text through the fragment's string resources. A null selection leaves the current
 * label unchanged.
 */
package app.newdeposit.ui

import androidx.lifecycle.MediatorLiveData
import app.deposit.model.TransferSelection
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment

class AccountTypeLabel(
    private val labelTarget: MediatorLiveData<String>,
    private val fragment: NewDepositMainFragment
) : (TransferSelection?) -> Unit {
    override fun invoke(selection: TransferSelection?) {
        if (selection != null) {
            // Only ACCOUNT gets the account wording. LIMITED_ACCOUNT reuses the same card string
            // as CARD.
            val text = when (selection) {
                TransferSelection.ACCOUNT -> {
                    fragment.getString(R.string.new_deposit_deposit_account)
                }

                TransferSelection.CARD -> {
                    fragment.getString(R.string.new_deposit_deposit_card)
                }

                TransferSelection.LIMITED_ACCOUNT -> {
                    fragment.getString(R.string.new_deposit_deposit_card)
                }
            }

            if (text != null) {
                // LiveData.setValue must run on the main thread and dispatches to active observers
                // immediately.
                labelTarget.setValue(text)
            }
        }
    }
}
