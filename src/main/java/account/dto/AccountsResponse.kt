/*
 * Gson-mapped accounts response: the account list with amount limits, an optional default account
 * id and a tariffs URL.
 */
package account.dto

import com.google.gson.annotations.SerializedName

class AccountsResponse(
        @SerializedName("maxAmount")
        val maxAmount: Double,
        @SerializedName("minAmount")
        val minAmount: Double,
        @SerializedName("accounts")
        val accounts: List<AccountDto>,
        @SerializedName("defaultAccountId")
        val defaultAccountId: Int?,
        @SerializedName("bankTariffsUrl")
        val bankTariffsUrl: String
)
