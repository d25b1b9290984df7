/*
 * Promo code hint and description texts read from the server.
 */
package deposit2

import com.google.gson.annotations.SerializedName

class PromoCodeInfo {

    @SerializedName("hint")
    val hint: String? = null

    @SerializedName("description")
    val description: String? = null
}
