/*
 * Holds the transfer's bounds, accounts, limit and comment; the accounts list is stored as given
 * but exposed only through the read-only List type.
 */
package transfers

import money.Money

class Transfer(
        val from: Money?,
        val to: Money?,
        accounts: ArrayList<AccountItem>,
        val limit: Int?,
        val comment: String?
) {
    val accounts: List<AccountItem> = accounts
}
