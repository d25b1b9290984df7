/*
 * Gson model grouping four LimitInfo entries under the credit, debit, sbpCredit and sbpDebit keys;
 * a key missing from the JSON leaves its entry null.
 */
package app.limits3

import com.google.gson.annotations.SerializedName

class Limits {

    @SerializedName("credit")
    private var credit: LimitInfo? = null

    @SerializedName("debit")
    private var debit: LimitInfo? = null

    @SerializedName("sbpCredit")
    private var sbpCredit: LimitInfo? = null

    @SerializedName("sbpDebit")
    private var sbpDebit: LimitInfo? = null

    fun getSbpCredit() = sbpCredit

    fun getSbpDebit() = sbpDebit
}
