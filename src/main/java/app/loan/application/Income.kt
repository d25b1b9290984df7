/*
 * Income amounts by source, as nullable Longs. A source missing from the JSON stays null rather
 * than zero.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class Income {

    @SerializedName("primarySalary")
    var primarySalary: Long? = null

    @SerializedName("pension")
    var pension: Long? = null

    @SerializedName("alimony")
    var alimony: Long? = null

    @SerializedName("otherIncome")
    var otherIncome: Long? = null
}
