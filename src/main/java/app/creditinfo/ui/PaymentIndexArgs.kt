/*
 * Wraps one integer index in a Serializable object.
 */
package app.creditinfo.ui

import java.io.Serializable

internal class PaymentIndexArgs(@JvmField val index: Int) : Serializable
