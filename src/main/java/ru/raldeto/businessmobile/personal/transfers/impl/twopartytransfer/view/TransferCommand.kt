package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import addcard.CardData
import confirmation7.ConfirmationStage
import app.payment.form.OperationType

/**
 * Navigation and result commands sent from the transfer screen to its TransferCommandHandler.
 */
sealed class TransferCommand {
    /**
     * resultHandler receives the card that was entered. It is kept in the handler's holder until
     * the dialog returns.
     */
    class OpenAddCard(
        val params: OperationType,
        val resultHandler: (CardData) -> Unit
    ) : TransferCommand()

    object OpenSavedCards : TransferCommand()

    object GoBack : TransferCommand()

    class OpenConfirmation(val stage: ConfirmationStage) : TransferCommand()

    class OpenConversion(
        val debitAccount: String,
        val creditAccount: String,
        val amount: Double
    ) : TransferCommand()

    // The commands under the names the two-party transfer's view model sends them by.
    companion object {
        /** Picks a product for a side by adding a card ([OpenAddCard]). */
        fun SelectProduct(params: OperationType, resultHandler: (CardData) -> Unit): TransferCommand =
            OpenAddCard(params, resultHandler)

        /** The commission's details: the conversion between the two accounts ([OpenConversion]). */
        fun ShowCommissionDetails(debitAccount: String, creditAccount: String, amount: Double): TransferCommand =
            OpenConversion(debitAccount, creditAccount, amount)
    }
}
