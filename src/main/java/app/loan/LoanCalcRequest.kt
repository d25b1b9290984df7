/*
 * Request body with term, amount and an Int-to-Boolean insuranceId map; Gson serializes the
 * private fields.
 */
package app.loan

import com.google.gson.annotations.SerializedName

class LoanCalcRequest(
    @SerializedName("term") private val term: Int,
    @SerializedName("amount") private val amount: Int,
    @SerializedName("insuranceId") private val insuranceId: Map<Int, Boolean>
)
