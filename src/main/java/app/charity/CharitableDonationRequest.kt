/*
 * Donation request body that Gson writes with the account and amount keys.
 */
package app.charity

import com.google.gson.annotations.SerializedName

class CharitableDonationRequest(
    @field:SerializedName("account") private val account: String,
    @field:SerializedName("amount") private val amount: Double
)
