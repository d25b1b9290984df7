/*
 * Gson model of tariff details: a tariff link and its list of currencies.
 */
package app.tariff.dto

import com.google.gson.annotations.SerializedName

class TariffInfo {

    @SerializedName("tariffUrl")
    val tariffUrl: String? = null

    @SerializedName("currencies")
    val currencies: List<Currency2>? = null
}
