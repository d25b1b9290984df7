/*
 * Sealed base for the phone, card and account variants in this package; the only thing it adds is
 * their shared payerMessage.
 */
package payment.forms

import com.google.gson.annotations.SerializedName

sealed class LockoTransferForm : PaymentForm() {
    @SerializedName("payerMessage")
    val payerMessage: String? = null
}
