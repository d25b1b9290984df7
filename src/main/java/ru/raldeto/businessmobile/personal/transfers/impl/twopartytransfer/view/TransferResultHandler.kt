/*
 * Applies the confirmation details to the form, then sets the view model's loading flag. It is
 * true only for the by-card-number and by-phone transfer types and false otherwise.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import payment.forms.PaymentFormType
import sbp.confirmation.model.ConfirmationData

internal class TransferResultHandler(
    private val formState: TwoPartyTransferViewModelImpl.FormState,
    private val viewModel: TwoPartyTransferViewModelImpl
): (ConfirmationData) -> Unit {

    override fun invoke(ok: ConfirmationData) {
        formState.applyDetails(ok)
        viewModel.getLoading().value = ok.account == PaymentFormType.TRANSFER_LOCKO_BY_CARD_NUMBER || ok.account == PaymentFormType.TRANSFER_LOCKO_BY_PHONE
    }

}
