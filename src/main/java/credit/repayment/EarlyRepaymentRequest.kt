/*
 * Request body for posting an early repayment. Gson writes the private fields under their
 * SerializedName keys, so partRepayment goes out as isPartRepayment.
 */
package credit.repayment

import com.google.gson.annotations.SerializedName

class EarlyRepaymentRequest(
    @SerializedName("account") private val account: String?,
    @SerializedName("amount") private val amount: Double,
    @SerializedName("isPartRepayment") private val partRepayment: Boolean,
    @SerializedName("repaymentDate") private val repaymentDate: Long
)
