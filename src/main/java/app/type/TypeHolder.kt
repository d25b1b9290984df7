/*
 * Serializable wrapper that passes a payment mode around as one value.
 */
package app.type

import app.message.PaymentMode
import java.io.Serializable

class TypeHolder(val type: PaymentMode) : Serializable
