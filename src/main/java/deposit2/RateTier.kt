/*
 * One rate that applies from beginDay to endDay of the term.
 */
package deposit2

import com.google.gson.annotations.SerializedName

class RateTier {

    @SerializedName("rate")
    val rate = 0.0

    @SerializedName("endDay")
    val endDay: Int = 0

    @SerializedName("beginDay")
    val beginDay: Int = 0
}
