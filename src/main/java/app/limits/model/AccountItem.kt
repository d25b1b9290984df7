package app.limits.model

import java.io.Serializable
import money.Money

/**
 * Serializable, so it can be put in a Bundle or passed between screens.
 */
class AccountItem(

    val accountId: String?,
    val productName: String,
    val accountNumber: String,
    val accountType: Int,
    val account: Money?

) : Serializable
