/*
 * Gson DTO for an optional min/max amount pair; each stays null when absent.
 */
package transferdto

import com.google.gson.annotations.SerializedName

class AmountRange {
    @SerializedName(value = "maxAmount")
    val maxAmount: Double? = null

    @SerializedName(value = "minAmount")
    val minAmount: Double? = null
}
