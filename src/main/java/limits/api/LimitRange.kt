/*
 * Gson model holding a minimum and a maximum amount; either stays null when its key is absent.
 */
package limits.api

import com.google.gson.annotations.SerializedName

class LimitRange {

    @SerializedName("maxAmount")
    val maxAmount: Double? = null

    @SerializedName("minAmount")
    val minAmount: Double? = null

}
