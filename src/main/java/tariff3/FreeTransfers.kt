/*
 * Gson model of a tariff's free-transfer block, carrying only its description text.
 */
package tariff3

import com.google.gson.annotations.SerializedName

class FreeTransfers {
    @SerializedName("description")
    val description: String? = null
}
