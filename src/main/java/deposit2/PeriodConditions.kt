/*
 * Conditions for one term length in days: replenishment periods, a default replenishment value, an
 * early closing message and rate tables.
 */
package deposit2

import com.google.gson.annotations.SerializedName

class PeriodConditions {

    @SerializedName("days")
    val days: Int = 0

    @SerializedName("replenishments")
    val replenishments: List<ReplenishmentPeriod>? = null

    @SerializedName("earlyClosingMessage")
    val earlyClosingMessage: String? = null

    @SerializedName("replenishmentDefault")
    val replenishmentDefault: Int = 0

    @SerializedName("percentTable")
    val percentTable: List<RateConditions>? = null
}
