/*
 * Gson model of an operation's confirmation details; ResponseMapper picks the phone-payee form
 * when type is "XDocPhone" and otherwise decides by whether the amount or the commission is
 * nonzero.
 */
package api.confirm

import com.google.gson.annotations.SerializedName
import dto.Money

data class PersonalConfirmationInfoResponse(
    @SerializedName("type")
    var type: String?,
    @SerializedName("amount")
    var amount: Money?,
    @SerializedName("commission")
    var commission: Money?,
    @SerializedName("commissionMessage")
    var commissionMessage: String?,
    @SerializedName("needConfirm")
    var needConfirm: Boolean,
    @SerializedName("payeeName")
    var payeeName: String?,
    @SerializedName("payeePhone")
    var payeePhone: String?,
    @SerializedName("payeeCardInfo")
    var payeeCardInfo: String?
)
