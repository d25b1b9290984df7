/*
 * Gson model of a spending progress bar: current and target amounts as Money plus their labels,
 * all nullable.
 */
package app.cashback.dto

import com.google.gson.annotations.SerializedName
import dto.Money

class SpentProgressBar {

    @SerializedName("current")
    val current: Money? = null

    @SerializedName("target")
    val target: Money? = null

    @SerializedName("currentLabel")
    val currentLabel: String? = null

    @SerializedName("targetLabel")
    val targetLabel: String? = null
}
