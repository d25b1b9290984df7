/*
 * Holds one account's number, optional alias, product name, type code and Money details.
 */
package app.account4

import money.Money

class AccountItem(
    val accountNumber: String,
    val alias:String?,
    val productName: String,
    val accountType: Int,
    val details: Money) {
}
