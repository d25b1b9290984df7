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
    lateinit var name: String

    /**
     * Account balance.
     */
    @SerializedName("amount")
    lateinit var amount: Money

    /**
     * Rate info.
     */
    @SerializedName("rateInfo")
    lateinit var rateInfo: RateInfo

    /**
     * Background logo URL.
     */
    @SerializedName("backgroundLogoUrl")
    lateinit var backgroundLogoUrl: String

    /**
     * Account number.
     */
    @SerializedName("accountNumber")
    var accountNumber: String? = null

    /**
     * Account constraints.
     */
    @SerializedName("constraints")
    lateinit var constraints: AccountPermissionsResponse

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
