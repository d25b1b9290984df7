package app.accounts

import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * Filled by Gson from JSON; setters are private, so every field keeps what deserialization gave
 * it, null when the key is absent.
 */
class AccountInfo {

    @SerializedName("accountNumber")
    var accountNumber: String? = null
        private set

    @SerializedName("amount")
    var amount: Money? = null
        private set

    @SerializedName("productName")
    var productName: String? = null
        private set

    @SerializedName("accountType")
    var accountType: Int = 0
        private set

    @SerializedName("accountId")
    private var accountId: Int = 0

    @SerializedName("backgroundUrl")
    var backgroundUrl: String? = null
        private set
}
