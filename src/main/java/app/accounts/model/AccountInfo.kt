/*
 * Serializable holder for one account's Money value, product code and name, account number, id and
 * integer type.
 */
package app.accounts.model

import money.Money
import java.io.Serializable

class AccountInfo(
        val account: Money?,
        val productCode: String?,
        val productName: String,
        val accountNumber: String,
        val accountId: String,
        val accountType: Int
) : Serializable
