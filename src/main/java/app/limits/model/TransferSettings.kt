package app.limits.model

import java.io.Serializable

/**
 * Accounts, amount ranges and consent rule that come with a payment form.
 */
class TransferSettings(

    val accounts: List<AccountItem>?,
    val subscriptionLimitRange: TransferAccounts?,
    val amountRange: TransferAccounts?,
    val consentNeeded: ConsentNeeded,
    val tariffUrl: String?,
    val redirectUrl: String?

) : Serializable {

    enum class ConsentNeeded {
        OnlyWithSubscription,
        Never,
        Always,
        Unknown
    }
}
