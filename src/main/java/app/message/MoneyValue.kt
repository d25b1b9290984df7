/*
 * Serializable optional template plus currency; getTotal returns the template's id, or 0 when
 * there is none.
 */
package app.message

import java.io.Serializable
import payment.forms.PaymentTemplate

class MoneyValue(val money: PaymentTemplate?, val currency: String?): Serializable {
    fun getTotal() = money?.id ?: 0
}
