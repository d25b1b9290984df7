package finance.account

import com.google.gson.annotations.SerializedName

/**
 * Contains an account rate.
 */
class RateInfo {

    /**
     * Rate value.
     */
    @SerializedName("rate")
    var rate: Double = 0.0

    /**
     * Rate currency.
     */
    @SerializedName("currency")
    lateinit var currency: String

}
