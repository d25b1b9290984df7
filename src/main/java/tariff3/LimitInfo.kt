/*
 * Gson model of one transfer limit, with operation counts and Money amounts. A missing count reads
 * as 0, and any other missing field reads as null.
 */
package tariff3

import com.google.gson.annotations.SerializedName
import dto.Money

class LimitInfo {
    @SerializedName("maxOperationsCount")
    val maxOperationsCount = 0

    @SerializedName("operationsCount")
    val operationsCount = 0

    @SerializedName("message")
    val message: String? = null

    @SerializedName("maxBalance")
    val maxBalance: Money? = null

    @SerializedName("balance")
    val balance: Money? = null
}
