/*
 * One charge summary entry read by Gson from the charges response; ChargesMapper turns each into a
 * Charge, matching type against PenaltyType values.
 */
package charges

import com.google.gson.annotations.SerializedName

data class ApiGetChargesResultItem(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("logoUrl")
    val logoUrl: String = "",
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("unseenTotal")
    val unseenTotal: Int = 0
)
