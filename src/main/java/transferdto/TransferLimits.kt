/*
 * Gson DTO for transfer limits. The three amounts are primitive doubles defaulting to 0.0, so a
 * missing key reads the same as zero.
 */
package transferdto

import com.google.gson.annotations.SerializedName

class TransferLimits {
    @SerializedName(value = "maxAmount")
    val maxAmount = 0.0

    @SerializedName(value = "minAmount")
    val minAmount = 0.0

    @SerializedName(value = "accounts")
    val accounts: List<Account>? = null

    @SerializedName(value = "mineRelOperationMax")
    val mineRelOperationMax = 0.0
}
