/*
 * Gson model of one currency entry, with a flag that marks the default currency.
 */
package app.tariff.dto

import com.google.gson.annotations.SerializedName

class Currency2 {

    @SerializedName("id")
    private val id = 0

    @SerializedName("currency")
    val currency: String? = null

    @SerializedName("isDefault")
    val isDefault = false
}
