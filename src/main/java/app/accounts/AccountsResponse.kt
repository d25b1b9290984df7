package app.accounts

import com.google.gson.annotations.SerializedName

/**
 * Gson response body; accounts stays null, not empty, when the key is missing.
 */
class AccountsResponse {

    @SerializedName("accounts")
    var accounts: List<AccountInfo>? = null
        private set

    @SerializedName("sbpTariffsUrl")
    var sbpTariffsUrl: String? = null
        private set
}
