/*
 * Money input cell: the amount arrives as Money, the currency as a separate string, and the bounds
 * in AmountConstraintsDto.
 */
package app.drarotia.dto

import com.google.gson.annotations.SerializedName
import dto.Money

class CurrencyCellDto : BaseCellDto() {

    @SerializedName("value")
    val value: Money? = null

    @SerializedName("currency")
    val currency: String? = null

    @SerializedName("constraints")
    val constraints: AmountConstraintsDto? = null

    /**
     * The bounds are nullable Doubles, so a missing key gives null rather than zero.
     */
    class AmountConstraintsDto : CellConstraintsDto() {

        @SerializedName("minValue")
        val minValue: Double? = null

        @SerializedName("maxValue")
        val maxValue: Double? = null
    }
}
