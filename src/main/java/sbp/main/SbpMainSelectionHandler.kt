/*
 * Sets the view model's receiver bank id to the selection payload's selectedId each time it is
 * invoked.
 */
package sbp.main

import app.message.TransferTemplate as SelectionPayload
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainViewModelImpl

internal class SbpMainSelectionHandler(
    private val viewModel: SbpMainViewModelImpl,
    private val payload: SelectionPayload
) : Function1<Boolean, Unit> {

    override fun invoke(accepted: Boolean) {
        viewModel.receiverBankId.value = payload.selectedId
    }
}
