package app.accounts

import com.google.gson.annotations.SerializedName

/**
 * Gson response body; accounts and sbpTariffsUrl are required (reading one the JSON lacked
 * throws).
 */
class AccountsResponse {

    @SerializedName("accounts")
    lateinit var accounts: List<AccountInfo>
        private set

    @SerializedName("sbpTariffsUrl")
    lateinit var sbpTariffsUrl: String
        private set
}
