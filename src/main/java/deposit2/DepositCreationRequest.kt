/*
 * Request body for creating a deposit, built from constructor arguments and serialized by Gson.
 * All fields are private with no getters, so the object is only built and sent. debitAccount,
 * paymentDepositAccount and subType are non-null, and the rest may be null.
 */
package deposit2

import com.google.gson.annotations.SerializedName
import dto.Money

class DepositCreationRequest(
    @SerializedName("debitAccount")
    private val debitAccount: String,
    @SerializedName("paymentInterestAccount")
    private val paymentInterestAccount: String?,
    @SerializedName("paymentDepositAccount")
    private val paymentDepositAccount: String,
    @SerializedName("amount")
    private val amount: Money?,
    @SerializedName("length")
    private val length: Int?,
    @SerializedName("replenishment")
    private val replenishment: Int?,
    @SerializedName("withdrawal")
    private val withdrawal: Boolean?,
    @SerializedName("prolongation")
    private val prolongation: Boolean?,
    @SerializedName("informing")
    private val informing: Boolean?,
    @SerializedName("interestPaymentType")
    private val interestPaymentType: String?,
    @SerializedName("conditionId")
    private val conditionId: Int?,
    @SerializedName("subType")
    private val subType: String,
    @SerializedName("promoCode")
    private val promoCode: String?
) {

}
