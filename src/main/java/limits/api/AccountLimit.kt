/*
 * Gson model of one account limit (name, amount, account number), where a key absent from the JSON
 * leaves its field null.
 */
package limits.api

import com.google.gson.annotations.SerializedName

class AccountLimit(
        @SerializedName("name")
        val name: String?,
        @SerializedName("limit")
        val limit: Double?,
        @SerializedName("accountNumber")
        val accountNumber: String?
)
