/*
 * Gson model holding two bank lists; either stays null when its key is absent.
 */
package app.banks2

import com.google.gson.annotations.SerializedName

class BankListResponse {

    @SerializedName("banks")
    val banks: List<CardItemDto>? = null

    @SerializedName("recentBanks")
    val recentBanks: List<CardItemDto>? = null
}
