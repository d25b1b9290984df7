/*
 * Gson DTO for one account. Gson fills the vals by reflection, so any key missing from the JSON
 * keeps its default: 0 for accountId and accountType, null for the rest.
 */
package transferdto

import com.google.gson.annotations.SerializedName
import dto.Money

class Account {
    @SerializedName(value = "accountId")
    val accountId = 0

    @SerializedName(value = "amount")
    val amount: Money? = null

    @SerializedName(value = "backgroundUrl")
    val backgroundUrl: String? = null

    @SerializedName(value = "productName")
    val productName: String? = null

    @SerializedName(value = "accountType")
    val accountType = 0

    @SerializedName(value = "accountNumber")
    val accountNumber: String? = null
}
