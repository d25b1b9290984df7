package app.deposit.dto

import app.permissions.AccountPermissionsResponse
import com.google.gson.annotations.SerializedName
import dto.Money

/**
 * Nested deposit data, read by Gson in the same way as AccountProductDto.
 */
internal class AccountDepositDto {

    @SerializedName("id")
    var id = 0
        private set

    @SerializedName("period")
    var period: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("amount")
    var amount: Money? = null
        private set

    @SerializedName("interestAmount")
    var interestAmount: Money? = null
        private set

    @SerializedName("interestRate")
    var interestRate = 0.0
        private set

    /**
     * The dates are nullable Longs, so a missing date stays null and does not become 0.
     */
    @SerializedName("closeDate")
    var closeDate: Long? = null
        private set

    @SerializedName("nextPaymentDate")
    var nextPaymentDate: Long? = null
        private set

    @SerializedName("replenishmentTo")
    var replenishmentTo: Long? = null
        private set

    /**
     * The JSON key is spelled "backgroudLogoUrl", so it must keep that spelling to match the
     * server.
     */
    @SerializedName("backgroudLogoUrl")
    var backgroundLogoUrl: String? = null
        private set

    @SerializedName("accountNumber")
    var accountNumber: String? = null
        private set

    @SerializedName("constraints")
    var constraints: AccountPermissionsResponse? = null
        private set

    /**
     * The JSON key is "isReplenishable" while the property is called replenishable.
     */
    @SerializedName("isReplenishable")
    var replenishable: Boolean = false
        private set

    @SerializedName("widgetStatus")
    var widgetStatus: String? = null
        private set

    @SerializedName("widgetStatusText")
    var widgetStatusText: String? = null
        private set

    @SerializedName("widgetStatusDescription")
    var widgetStatusDescription: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set
}
