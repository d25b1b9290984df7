package app.message

import java.io.Serializable

/**
 * A saved transfer by phone that the SBP main screen opens with (its arguments'
 * TEMPLATE_TRANSFER_BY_PHONE): the template's [id] and [name], the user's account it was sent from
 * ([bankId], an account number, restored as the selected account once the accounts load), the
 * receiver's [phone] and the [comment], the receiver's bank chosen then ([selectedBankId], looked up
 * among the banks found for the number on the first pass) and its kind ([bankType], handed on as
 * the screen's bank id). The view model takes it as BankSettings, BankRestoreHandler as
 * BankSelection.
 */
class TransferTemplate(
    val id: Int?,
    val name: String?,
    val bankId: String,
    val phone: String?,
    val comment: String?,
    val selectedBankId: String?,
    val bankType: Int?
) : Serializable {

    /** The receiver's bank chosen then, under the name SbpMainSelectionHandler reads it by. */
    val selectedId: String?
        get() = selectedBankId
}
