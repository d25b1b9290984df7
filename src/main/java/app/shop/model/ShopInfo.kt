/*
 * Gson model of one partner shop. Fields missing from the JSON keep their defaults of zero or
 * null, and shopId and redirectUrl stay private.
 */
package app.shop.model

import com.google.gson.annotations.SerializedName

class ShopInfo {

    @SerializedName("shopsCount")
    val shopsCount = 0

    @SerializedName("maxPercent")
    val maxPercent: String? = null

    @SerializedName("shopId")
    private val shopId = 0

    @SerializedName("shopName")
    val shopName: String? = null

    @SerializedName("redirectUrl")
    private val redirectUrl: String? = null

    @SerializedName("imageUrl")
    val imageUrl: String? = null
}
