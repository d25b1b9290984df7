/*
 * Holds a deposit product as Gson reads it from JSON, keyed by each field's SerializedName, and
 * turns it into an AccountDetailsItem through toModel. Only deserialization writes the fields and
 * only toModel reads them, converting money values, parsing the account number, mapping
 * constraints to limits, turning non-zero timestamps into calendar days and mapping the status and
 * type strings to fixed values.
 */
package app.deposit.dto2

import account.details.AccountDetailsItem
import helpers.ActivityHelper
import app.message.DepositType
import app.message.DualFlags
import app.permissions.AccountPermissionsResponse
import app.promo.AccountNumber
import com.google.gson.annotations.SerializedName
import dto.Money

class DepositDto {
    @SerializedName("id")
    private var productId: Int = 0
    @SerializedName("period")
    private var period: String? = ""
    /**
     * Gson sets lateinit fields directly, so when a key is missing the field stays unset and
     * reading it in toModel throws UninitializedPropertyAccessException.
     */
    @SerializedName("name")
    private lateinit var name: String
    @SerializedName("amount")
    private lateinit var amount: Money
    @SerializedName("interestAmount")
    private lateinit var interestAmount: Money
    @SerializedName("interestRate")
    private var interestRate: Double = 0.toDouble()
    @SerializedName("closeDate")
    private var closeDate: Long? = null
    @SerializedName("nextPaymentDate")
    private var nextPaymentDate: Long? = null
    @SerializedName("replenishmentTo")
    private var replenishmentTo: Long? = null
    /**
     * Gson matches on the JSON key, not the property name, so this key string must stay exactly as
     * the server sends it.
     */
    @SerializedName("backgroudLogoUrl")
    private lateinit var backgroundLogoUrl: String
    @SerializedName("accountId")
    private var accountId: Int = 0
    @SerializedName("accountNumber")
    private lateinit var accountNumber: String
    @SerializedName("constraints")
    private lateinit var constraints: AccountPermissionsResponse
    @SerializedName("isReplenishable")
    private var replenishable: Boolean = false
    @SerializedName("widgetStatus")
    private var widgetStatus: String? = null // "Active", "WaitingClose"
    @SerializedName("widgetStatusText")
    private lateinit var widgetStatusText: String
    @SerializedName("widgetStatusDescription")
    private lateinit var widgetStatusDescription: String
    @SerializedName("type")
    private var type: String? = null

    fun toModel(): AccountDetailsItem {
        val id = productId
        val dealTitle = name
        val dealAmount = amount.toMoney()
        // Throws IllegalArgumentException when AccountNumber.parse gives null, so a bad account
        // number fails the whole conversion.
        val accountNumber = requireNotNull(AccountNumber.parse(this.accountNumber))
        val accountLimits: DualFlags = constraints.toLimits()
        val bgUrl = backgroundLogoUrl
        val realPeriod = period.orEmpty()
        val profitAmount = interestAmount.toMoney()
        val rate = interestRate
        // Zero counts as no date, like null: closeDate 0 gives null, any other value goes through
        // ActivityHelper.toCalendarDay; the next two lines follow the same rule.
        val closingAt = closeDate?.takeIf { it != 0L }?.let(ActivityHelper::toCalendarDay)
        val nextPaym = nextPaymentDate?.takeIf { it != 0L }?.let(ActivityHelper::toCalendarDay)
        val replenishTill = replenishmentTo?.takeIf { it != 0L }?.let(ActivityHelper::toCalendarDay)
        val replenshing = replenishable
        // A null or any other status string falls to 1.
        val status = when (widgetStatus) {
            "Active" -> 2
            "WaitingClose" -> 3
            else -> 1
        }
        val widgetTitle = widgetStatusText
        val widgetDescr = widgetStatusDescription
        // Picks the first DepositType whose value equals type, else DepositType.Unknown.
        val screenType = DepositType.values().firstOrNull { type == it.value } ?: DepositType.Unknown
        // Arguments are positional, so their order must match AccountDetailsItem's constructor.
        return AccountDetailsItem(
            id,
            dealTitle,
            dealAmount,
            accountNumber,
            accountLimits,
            bgUrl,
            realPeriod,
            profitAmount,
            rate,
            closingAt,
            nextPaym,
            replenishTill,
            replenshing,
            status,
            widgetTitle,
            widgetDescr,
            screenType,
            accountId)
    }
}
