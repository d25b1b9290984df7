/*
 * Gson model grouping four LimitInfo records: credit and debit, each with and without the sbp
 * prefix. Absent keys stay null.
 */
package tariff3

import com.google.gson.annotations.SerializedName

class TransferLimits {
    @SerializedName("credit")
    val credit: LimitInfo? = null

    @SerializedName("debit")
    val debit: LimitInfo? = null

    @SerializedName("sbpCredit")
    val sbpCredit: LimitInfo? = null

    @SerializedName("sbpDebit")
    val sbpDebit: LimitInfo? = null
}
