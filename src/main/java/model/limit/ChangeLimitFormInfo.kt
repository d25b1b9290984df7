/*
 * Gson model of a limit-change form: its name and description, the current limit, and this month's
 * transferred and remaining amounts, each amount paired with its label text. Every field stays
 * null when its key is absent.
 */
package model.limit

import com.google.gson.annotations.SerializedName
import dto.Money

class ChangeLimitFormInfo {
    @SerializedName("limitFormInfoName")
    val name: String? = null

    @SerializedName("limitFormInfoDescription")
    val description: String? = null

    @SerializedName("currentLimit")
    val currentLimit: Money? = null

    @SerializedName("transferredInMonthLabel")
    val transferredInMonthLabel: String? = null

    @SerializedName("transferredInMonth")
    val transferredInMonth: Money? = null

    @SerializedName("restInMonthLabel")
    val restInMonthLabel: String? = null

    @SerializedName("restInMonth")
    val restInMonth: Money? = null
}
