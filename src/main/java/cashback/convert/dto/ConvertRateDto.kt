package cashback.convert.dto

import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * One rate row of a card's tariff: two amounts, the percent and period counts, and its name.
 */
class ConvertRateDto {
    @SerializedName("amount")
    lateinit var amount: Money
    @SerializedName("percent")
    var percent: Int = 0
    @SerializedName("period")
    var period: Int = 0
    @SerializedName("description")
    var description: String? = null
    @SerializedName("baseAmount")
    lateinit var baseAmount: Money
}
