/*
 * A Serializable pair of an integer result type and an optional PaymentOperation.
 */
package results

import app.payment.PaymentOperation
import java.io.Serializable

class TypedResult(
        val resultType: Int,
        val payload: PaymentOperation?
) : Serializable
