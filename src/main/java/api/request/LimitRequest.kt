package api.request

import com.google.gson.annotations.SerializedName

internal class LimitRequest constructor(

    @SerializedName("type")
    private val type: String,

    @SerializedName("limitAmount")
    private val limitAmount: Double,
)
