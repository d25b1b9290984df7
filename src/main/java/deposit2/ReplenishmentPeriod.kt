/*
 * Holds the day count of one replenishment period option.
 */
package deposit2

import com.google.gson.annotations.SerializedName

class ReplenishmentPeriod {

    @SerializedName("days")
    val days: Int = 0
}
