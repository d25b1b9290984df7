package finance.account

import com.google.gson.annotations.SerializedName
import dto.Money
import app.permissions.AccountPermissionsResponse

/**
 * Bank account info.
 */
class AccountInfo {

    /**
     * Account identifier.
     */
    @SerializedName("id")
    var id: Int = 0

    /**
     * Account name.
     */
    @SerializedName("name")
    var name: String? = null

    /**
     * Account balance.
     */
    @SerializedName("amount")
    var amount: Money? = null

    /**
     * Rate info.
     */
    @SerializedName("rateInfo")
    var rateInfo: RateInfo? = null

    /**
     * Background logo URL.
     */
    @SerializedName("backgroundLogoUrl")
    var backgroundLogoUrl: String? = null

    /**
     * Account number.
     */
    @SerializedName("accountNumber")
    var accountNumber: String? = null

    /**
     * Account constraints.
     */
    @SerializedName("constraints")
    var constraints: AccountPermissionsResponse? = null

    /**
     * Tariff info.
     */
    @SerializedName("tariff")
    var tariff: String? = null

    /**
     * Indicates whether closing the account is required.
     */
    @SerializedName("closeAccRequired")
    var closeAccRequired: Boolean = false

    /**
     * Indicates type of account.
     */
    @SerializedName("accountType")
    var accountType: Int = 0

    /**
     * Hint for amount.
     */
    @SerializedName("amountHint")
    var amountHint: String? = null

}
