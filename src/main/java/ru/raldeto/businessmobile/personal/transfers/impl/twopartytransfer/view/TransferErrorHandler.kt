/*
 * Turns any failure into the open-accounts event on the form's warning, whatever the throwable.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

class TransferErrorHandler(
    private val formState: TwoPartyTransferViewModelImpl.FormState
): (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        formState.warning.value = TwoPartyTransferView.TransferViewEvent
            .TransferViewEventOpenAccounts
    }
}
