/*
 * Gson request body for paying penalties from one debit account. Its fields are private, so they
 * are read only through serialization.
 */
package penalties.dto

import com.google.gson.annotations.SerializedName

data class CreatePayPenaltiesRequestDto(
    @SerializedName("debitAccountNumber") private val debitAccountNumber: String,
    @SerializedName("penalties") private val penalties: List<Penalty>,
    @SerializedName("amount") private val amount: Double,
) {
    /**
     * One penalty in the request, identified by uin, with its own amount and discount flag.
     */
    data class Penalty(
        @SerializedName("uin") private val uin: String,
        @SerializedName("amount") private val amount: Double,
        @SerializedName("discount") private val discount: Boolean
    )
}
