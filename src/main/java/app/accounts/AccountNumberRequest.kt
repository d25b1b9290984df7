/*
 * Gson request body carrying one account number, serialized as accountNumber.
 */
package app.accounts

import com.google.gson.annotations.SerializedName

class AccountNumberRequest(
    @SerializedName("accountNumber")
    private val accountNumber: String
)
