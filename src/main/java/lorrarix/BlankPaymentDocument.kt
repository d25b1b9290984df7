/*
 * A payment document with null type, null debit account and zero amount, adding only a
 * creditAccountNumber key for Gson.
 */
package lorrarix

import com.google.gson.annotations.SerializedName

class BlankPaymentDocument protected constructor() : PaymentDocument(null, null, 0.0) {
    @field:SerializedName("creditAccountNumber")
    private var creditAccountNumber: String? = null
}
