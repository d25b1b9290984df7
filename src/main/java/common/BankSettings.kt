package common

import java.io.Serializable

/**
 * A transfer the SBP main screen starts from (a repeated or saved one): the user's account it was
 * sent from ([bankId], an account number, restored as the selected account once the accounts
 * load), its comment and receiver's [phone], the receiver's bank chosen then ([selectedBankId],
 * looked up among the banks found for the number on the first pass) and its kind ([bankType],
 * handed on as the screen's bank id). BankRestoreHandler reads it as BankSelection.
 */
class BankSettings(
    val bankId: String,
    val phone: String?,
    val comment: String?,
    val selectedBankId: String?,
    val bankType: Int?
) : Serializable
