/*
 * Finishes a successful creation by building CardDetails from the current form values and the
 * server reply. It then emits CloseWithCard so the router can return the card. A missing or empty
 * name falls back to defaultCardName.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.addcarddialog.view

import cards.CardDetails
import app.validation.FieldMessage

internal class CardCreatedHandler(private val viewModel: AddCardDialogViewModelImpl) :
    (FieldMessage) -> Unit {
    override fun invoke(response: FieldMessage) {
        viewModel.commands.value = AddCardDialogViewModel.AddCardDialogCommand.CloseWithCard(
            CardDetails(
                pan = viewModel.cleanNumber!!,
                expire = viewModel.cleanExpiry,
                cvc = viewModel.cvv.value,
                reference = response.field,
                cts = response.message,
                autosave = viewModel.saveCard.value!!,
                name = viewModel.cardName.value.takeUnless { it.isNullOrEmpty() } ?: viewModel.defaultCardName
            )
        )
    }
}
