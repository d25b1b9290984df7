/*
 * Serializable pair of optional source and destination balances for a transfer.
 */
package app.limits.model

import java.io.Serializable
import money.Money

class TransferAccounts(

    val transferFrom: Money?,
    val transferTo: Money?

) : Serializable
