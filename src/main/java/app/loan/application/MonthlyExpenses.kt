/*
 * Expense amounts per category, as nullable Longs. A category missing from the JSON stays null
 * rather than zero.
 */
package app.loan.application

import com.google.gson.annotations.SerializedName

class MonthlyExpenses {

    @SerializedName("apartmentRent")
    var apartmentRent: Long? = null

    @SerializedName("alimony")
    var alimony: Long? = null

    @SerializedName("communalServices")
    var communalServices: Long? = null

    @SerializedName("otherLoans")
    var otherLoans: Long? = null

    @SerializedName("other")
    var other: Long? = null
}
