/*
 * Account entry that Gson maps from the server: id, number, product name, balance as Money,
 * background image URL and numeric type. Keys that are absent leave the 0 or null defaults.
 */
package deposit2

import com.google.gson.annotations.SerializedName
import dto.Money

class AccountInfo {
    @SerializedName("accountId")
    val accountId: Int = 0

    @SerializedName("accountNumber")
    val accountNumber: String? = null

    @SerializedName("productName")
    val productName: String? = null

    @SerializedName("amount")
    val amount: Money? = null

    @SerializedName("accountBackgroundUrl")
    val accountBackgroundUrl: String? = null

    @SerializedName("accountType")
    val accountType: Int = 0
}
