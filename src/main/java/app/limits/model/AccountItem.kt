package app.limits.model

import java.io.Serializable
import money.CurrencyCode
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

) : Serializable {

    /** The account's balance as the C2B subscription's account pager shows it; zero in the default currency when none came. */
    val balance: Money get() = account ?: Money(0.0, CurrencyCode.getDefault())

    val id: String? get() = accountId
}
