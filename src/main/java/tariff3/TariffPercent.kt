/*
 * Gson pair of a percent value, kept as text, and its description.
 */
package tariff3

import com.google.gson.annotations.SerializedName

class TariffPercent {
    @SerializedName("value")
    val value: String? = null

    @SerializedName("description")
    val description: String? = null
}
