/*
 * Request body that Gson serializes to a single limitAmount field.
 */
package api.request

import com.google.gson.annotations.SerializedName

class LimitAmountRequest constructor(
    @SerializedName("limitAmount")
    private val limitAmount: Double,
)
