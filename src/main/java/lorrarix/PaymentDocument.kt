/*
 * Root of the payment payloads: a type tag, a debit account and an amount, and only amount can be
 * read from Kotlin.
 */
package lorrarix

import com.google.gson.annotations.SerializedName

open class PaymentDocument(
    @field:SerializedName("type") private val type: String?,
    @field:SerializedName("debitAccountNumber") private val debitAccountNumber: String?,
    @field:SerializedName("amount") val amount: Double
)
