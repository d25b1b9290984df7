/*
 * Applies the given mapper only to states that are a TwoPartyTransferViewModel, and every other
 * state maps to null. A caller can't tell that case apart from the mapper itself returning null.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferState
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TwoPartyTransferViewModel

class ResultMapper(
    private val mapper: (TwoPartyTransferViewModel) -> Any?
) : (TransferState) -> Any? {
    override fun invoke(state: TransferState): Any? {
        return if (state is TwoPartyTransferViewModel) {
            mapper(state)
        } else {
            null
        }
    }
}
