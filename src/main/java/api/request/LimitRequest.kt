/*
 * Request body that Gson serializes as a type string plus a limitAmount number.
 */
package api.request

import com.google.gson.annotations.SerializedName

class LimitRequest constructor(

    @SerializedName("type")
    private val type: String,

    @SerializedName("limitAmount")
    private val limitAmount: Double,
)
