/*
 * Gson model of the fund response: the offered amounts, website and description, each null when
 * its key is absent.
 */
package app.charity

import com.google.gson.annotations.SerializedName

class CharitableFundResponse {
    @SerializedName("charitableFundAmounts")
    var amounts: List<FundAmount>? = null

    @SerializedName("website")
    var website: String? = null

    @SerializedName("fundDescription")
    var fundDescription: String? = null

    /**
     * One offered amount; FundResponseMapper takes the default amount from the first item with
     * isDefault set.
     */
    class FundAmount {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("amount")
        var amount: Double = 0.0

        @SerializedName("isDefault")
        var isDefault: Boolean = false
    }
}
