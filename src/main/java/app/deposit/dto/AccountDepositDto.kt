/*
 * Describes one deposit account as Gson reads it from JSON, each property bound to the key in its
 * SerializedName rather than to its own name. Setters are private, so after parsing the values
 * change only through reflection. Properties declared lateinit throw when read if the JSON lacked
 * their key, while the nullable and defaulted ones fall back to null, zero or false.
 */
package app.deposit.dto

import app.permissions.AccountPermissionsResponse
import com.google.gson.annotations.SerializedName
import dto.Money

internal class AccountDepositDto {

    @SerializedName("id")
    var id = 0
        private set

    @SerializedName("period")
    var period: String? = null
        private set

    @SerializedName("name")
    lateinit var name: String
        private set

    @SerializedName("amount")
    lateinit var amount: Money
        private set

    @SerializedName("interestAmount")
    lateinit var interestAmount: Money
        private set

    @SerializedName("interestRate")
    var interestRate = 0.0
        private set

    /**
     * closeDate, nextPaymentDate and replenishmentTo stay null when their keys are missing, so
     * readers must handle null for each.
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
     * The JSON key spelled backgroudLogoUrl is what binds here; changing the annotation to match
     * the property name would leave this lateinit field unset.
     */
    @SerializedName("backgroudLogoUrl")
    lateinit var backgroundLogoUrl: String
        private set

    @SerializedName("accountNumber")
    lateinit var accountNumber: String
        private set

    @SerializedName("constraints")
    lateinit var constraints: AccountPermissionsResponse
        private set

    @SerializedName("isReplenishable")
    var replenishable: Boolean = false
        private set

    @SerializedName("widgetStatus")
    var widgetStatus: String? = null
        private set

    @SerializedName("widgetStatusText")
    lateinit var widgetStatusText: String
        private set

    @SerializedName("widgetStatusDescription")
    lateinit var widgetStatusDescription: String
        private set

    @SerializedName("type")
    var type: String? = null
        private set
}
