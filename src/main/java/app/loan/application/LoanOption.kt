/*
 * One pricing tier of a product: amount bounds, interest, insurance, commission and month range.
 * All are read-only outside the class and filled by Gson through reflection.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class LoanOption {

    /**
     * A missing key leaves 0, which cannot be told apart from a real zero bound.
     */
    @SerializedName("amountFrom")
    var amountFrom: Int = 0
        private set

    @SerializedName("amountTo")
    var amountTo: Int = 0
        private set

    @SerializedName("percent")
    var percent: Double = 0.0
        private set

    @SerializedName("insuranceRate")
    var insuranceRate: Double = 0.0
        private set

    @SerializedName("comissionFee")
    var commissionFee: Double = 0.0
        private set

    @SerializedName("durationMonthsMin")
    var durationMonthsMin: Int = 0
        private set

    @SerializedName("durationMonthsMax")
    var durationMonthsMax: Int = 0
        private set
}
