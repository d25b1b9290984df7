package app.deposit.model

import java.io.Serializable
import money.Money

/** An account or card a new deposit can be paid from or into; [type] is null when the server's kind is unknown. */
data class DepositAccountInfo(
    val id: String,
    val iban: String?,
    val number: String?,
    val balance: Money,
    val logoUrl: String?,
    val type: TransferSelection?
) : Serializable
