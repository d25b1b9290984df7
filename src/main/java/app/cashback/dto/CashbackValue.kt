package app.cashback.dto

import com.google.gson.annotations.SerializedName

/**
 * One cashback parameter of the dashboard (cardcash.CardCashMapper reads id, name, value and
 * description of each); any field may be missing and then stays null.
 */
class CashbackValue {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("description")
    val description: String? = null
}
