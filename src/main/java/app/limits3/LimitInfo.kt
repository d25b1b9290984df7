/*
 * Gson model of one limit, with used and maximum operation counts, an optional message, and a
 * Money balance with its maximum. Keys missing from the JSON leave counts at 0 and message or
 * amounts null, so the getters can return null.
 */
package app.limits3

import com.google.gson.annotations.SerializedName
import dto.Money

class LimitInfo {

    @SerializedName("maxOperationsCount")
    private var maxOperationsCount = 0

    @SerializedName("operationsCount")
    private var operationsCount = 0

    @SerializedName("message")
    private var message: String? = null

    @SerializedName("maxBalance")
    private var maxBalance: Money? = null

    @SerializedName("balance")
    private var balance: Money? = null

    fun getMaxOperationsCount() = maxOperationsCount

    fun getOperationsCount() = operationsCount

    fun getMessage() = message

    fun getMaxBalance() = this.maxBalance

    fun getBalance() = this.balance
}
