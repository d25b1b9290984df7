/*
 * Turns the debited side's transfer method into label text, which it reads through the fragment's
 * string resources.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferMethod

class DebitLabelProvider(
    private val fragment: TwoPartyTransferFragment
) : (TransferMethod?) -> String {
    override fun invoke(method: TransferMethod?): String {
        // None maps to 0, which gives an empty label. Card gets the card label. Every other
        // method, null included, gets the account label.
        val res = when (method) {
            TransferMethod.None -> 0
            TransferMethod.Card -> R.string.person_transfer_label_debit_card
            else -> R.string.person_transfer_label_debit_account
        }
        return if (res != 0) {
            fragment.getString(res)
        } else {
            ""
        }
    }
}
