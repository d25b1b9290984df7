/*
 * Gson model of cashback data: the top partner shop and a display flag.
 */
package app.shop.model

import com.google.gson.annotations.SerializedName

class CashbackInfo {

    @SerializedName("topShop")
    val topShop: ShopInfo? = null

    @SerializedName("showPartnerCashback")
    val showPartnerCashback = false
}
