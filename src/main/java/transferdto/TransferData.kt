/*
 * Gson DTO for a transfer's payload: accounts, two amount ranges, a consent value and two URLs.
 * Every field is null when its key is missing.
 */
package transferdto

import com.google.gson.annotations.SerializedName

class TransferData {
    @SerializedName(value = "accounts")
    val accounts: List<Account>? = null

    @SerializedName(value = "subscriptionLimitRange")
    val subscriptionLimitRange: AmountRange? = null

    @SerializedName(value = "amountRange")
    val amountRange: AmountRange? = null

    /**
     * A String rather than a Boolean, so callers must interpret its text.
     */
    @SerializedName(value = "consentNeeded")
    val consentNeeded: String? = null

    @SerializedName(value = "tariffUrl")
    val tariffUrl: String? = null

    @SerializedName(value = "redirectUrl")
    val redirectUrl: String? = null
}
