package app.account.info

/**
 * The account details the account screen's actions (p10) are handed: the info the details
 * screen loads, accountinfo.AccountInfoModel, under the name these actions import.
 */
typealias AccountInfo = accountinfo.AccountInfoModel
