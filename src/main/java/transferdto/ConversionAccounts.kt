/*
 * Gson DTO holding the debit and credit account numbers of a conversion, each nullable.
 */
package transferdto

import com.google.gson.annotations.SerializedName

class ConversionAccounts {
    @SerializedName(value = "debitNumber")
    val debitNumber: String? = null

    @SerializedName(value = "creditNumber")
    val creditNumber: String? = null
}
