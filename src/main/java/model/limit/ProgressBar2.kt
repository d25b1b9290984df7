/*
 * Gson model of a progress bar: current and target money amounts with their labels, each null when
 * missing.
 */
package model.limit

import com.google.gson.annotations.SerializedName
import dto.Money

class ProgressBar2 {
    @SerializedName("current")
    val current: Money? = null

    @SerializedName("target")
    val target: Money? = null

    @SerializedName("currentLabel")
    val currentLabel: String? = null

    @SerializedName("targetLabel")
    val targetLabel: String? = null
}
