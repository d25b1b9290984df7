/*
 * Holds a product's full details as Gson parses them, nesting the deposit summary as an
 * AccountDepositDto under the deposit key. As in that class, lateinit properties must have been
 * present in the JSON before they are read, and the rest default to null, 0L or false.
 */
package app.deposit.dto

import com.google.gson.annotations.SerializedName
import dto.Money

internal class AccountProductDto {

    @SerializedName("name")
    private var name: String? = null

    /**
     * The nested object follows AccountDepositDto's own binding rules, so its lateinit fields
     * carry the same read-after-parse requirement.
     */
    @SerializedName("deposit")
    lateinit var deposit: app.deposit.dto.AccountDepositDto
        private set

    @SerializedName("openDate")
    var openDate = 0L
        private set

    @SerializedName("tariffName")
    lateinit var tariffName: String
        private set

    @SerializedName("contractNumber")
    lateinit var contractNumber: String
        private set

    /**
     * Here interestRate is a nullable String, while AccountDepositDto keeps its interestRate as a
     * Double, so comparing the two needs parsing first.
     */
    @SerializedName("interestRate")
    var interestRate: String? = null
        private set

    @SerializedName("beginAmount")
    lateinit var beginAmount: Money
        private set

    @SerializedName("partialWithdrawal")
    private var partialWithdrawal: Boolean = false

    @SerializedName("replenishmentDescription")
    var replenishmentDescription: String? = null
        private set

    @SerializedName("replenishmentText")
    var replenishmentText: String? = null
        private set

    @SerializedName("prolongation")
    var prolongation: Boolean = false
        private set

    /**
     * The JSON key capitalition binds to capitalization; the annotation, not the property name,
     * decides the match.
     */
    @SerializedName("capitalition")
    var capitalization: Boolean = false
        private set

    @SerializedName("maxAmount")
    lateinit var maxAmount: Money
        private set

    /**
     * notReduceAmount and maxClaiming are nullable Money, unlike the lateinit beginAmount and
     * maxAmount, so absent keys leave them null instead of throwing on access.
     */
    @SerializedName("notReduceAmount")
    var notReduceAmount: Money? = null
        private set

    @SerializedName("accountInterestPayment")
    var accountInterestPayment: String? = null
        private set

    @SerializedName("accountDepositPayment")
    var accountDepositPayment: String? = null
        private set

    @SerializedName("ruleInterestPayment")
    lateinit var ruleInterestPayment: String
        private set

    @SerializedName("earlyRate")
    lateinit var earlyRate: String
        private set

    /**
     * earlyClosedDate defaults to 0L, so a missing key reads as zero and cannot be told apart from
     * an explicit 0.
     */
    @SerializedName("earlyClosedDate")
    var earlyClosedDate = 0L
        private set

    @SerializedName("maxClaiming")
    var maxClaiming: Money? = null
        private set

    @SerializedName("closeAllowed")
    var closeAllowed: Boolean = false
        private set

    @SerializedName("showPrint")
    var showPrint: Boolean = false
        private set

    @SerializedName("informingState")
    var informingState: Boolean = false
        private set

    @SerializedName("informingHint")
    var informingHint: String? = null
        private set

    @SerializedName("informingLinkText")
    var informingLinkText: String? = null
        private set

    @SerializedName("informingLinkUrl")
    var informingLinkUrl: String? = null
        private set

    @SerializedName("claimingDescription")
    var claimingDescription: String? = null
        private set

    @SerializedName("earlyDates")
    var earlyDates: String? = null
        private set

    /**
     * earlyRatePercent is parsed as a nullable Double, separate from the String earlyRate.
     */
    @SerializedName("earlyRatePercent")
    var earlyRatePercent: Double? = null
        private set
}
