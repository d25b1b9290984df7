/*
 * Groups nullable default, selected and fallback Money values with an optional AccountItem list.
 */
package app.limits.model

import money.Money

class AccountsGroup(

    val defaultAccount: Money?,
    val selectedAccount: Money?,
    accounts: List<AccountItem>?,
    val fallbackAccount: Money?
) {
    val accounts: List<AccountItem>? = accounts
}
