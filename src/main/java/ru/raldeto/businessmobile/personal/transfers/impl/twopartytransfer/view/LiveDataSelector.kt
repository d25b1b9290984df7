/*
 * Picks a LiveData out of a transfer state with the given selector, but only when the state is a
 * TwoPartyTransferViewModel. Any other state, null included, yields null instead of a stream.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferState
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TwoPartyTransferViewModel

class LiveDataSelector(
    private val selector: (TwoPartyTransferViewModel) -> LiveData<Any?>?
) : (TransferState?) -> LiveData<Any?>? {
    override fun invoke(state: TransferState?): LiveData<Any?>? {
        return if (state is TwoPartyTransferViewModel) {
            selector(state)
        } else {
            null
        }
    }
}
