/*
 * Gson model of a code-apply reply; buildConfirmable reads its two flags, its payment id and its
 * status.
 */
package api.confirm

import com.google.gson.annotations.SerializedName

data class PersonalApplyCodeResponse(
    @SerializedName("paymentId")
    var paymentId: Int,
    @SerializedName(value = "need3ds", alternate = ["need3Ds"])
    var need3ds: Boolean?,
    @SerializedName("operationStatus")
    var operationStatus: String,
    @SerializedName("needSecurityQuestions")
    var needSecurityQuestions: Boolean?,
    @SerializedName("userMessage")
    var userMessage: String?
)
