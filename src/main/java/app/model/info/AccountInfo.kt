/*
 * Immutable account record whose type and name may be null.
 */
package app.model.info

import app.model.account.AccountType

class AccountInfo(
    val accountId: String,
    val accountType: AccountType?,
    val name: String?,
    val productName: String,
    val accountNumber: String
)
