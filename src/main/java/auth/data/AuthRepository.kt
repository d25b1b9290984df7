/*
 * Declares two authorization calls: one turns a token into a PaymentDraft, and the other sends
 * five request values and yields a TokenHolder.
 */
package auth.data

import address2.TokenHolder
import app.model.KeyNameValue
import app.payment.model2.PaymentDraft
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import barcode.internal.cc_2

interface AuthRepository {
    fun authorize(token: String): SingleMap<*, PaymentDraft>
    fun sendConfirmation(userRequest: cc_2<KeyNameValue, Boolean, String, String, String>): SingleMap<*, TokenHolder>
}
