package dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An amount sent to the server, in the JSON shape of [Money]; either part may be missing. */
class MoneyDto(
    @SerializedName("currencyType") val currencyType: String?,
    @SerializedName("amount") val amount: Double?
) : Serializable
