/*
 * Gson request body naming the bank to add and the default account id.
 */
package bankaccount

import com.google.gson.annotations.SerializedName

class AddBankRequest(
    @SerializedName("bankIdToAdd")
    private val bankIdToAdd: String,
    @SerializedName("defaultAccountId")
    private val defaultAccountId: Int,
)
