/*
 * A rate table keyed by conditionId, with tier lists for plain, end-of-period and capitalization
 * rates, plus withdrawal, replenishment days and a flag for amounts above a limit.
 */
package deposit2

import com.google.gson.annotations.SerializedName

class RateConditions {

    @SerializedName("conditionId")
    val conditionId: Int = 0

    @SerializedName("rates")
    val rates: List<RateTier>? = null

    @SerializedName("ratesEndPeriod")
    val ratesEndPeriod: List<RateTier>? = null

    @SerializedName("ratesCapitalization")
    val ratesCapitalization: List<RateTier>? = null

    @SerializedName("withdrawal")
    private val withdrawal: Boolean = false

    @SerializedName("replenishmentDays")
    val replenishmentDays: Int = 0

    @SerializedName("moreThanLimitAmount")
    val moreThanLimitAmount: Boolean = false
}
