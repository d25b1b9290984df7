package savings.dto

import com.google.gson.annotations.SerializedName

/**
 * Body of the convert-points request: how many points to convert, and into what.
 */
data class ConvertPointsRequest(
        @SerializedName("percent") val percent: Int,
        @SerializedName("quantity") val quantity: Int,
        @SerializedName("productType") val productType: Int
)
