/*
 * Holds a penalty's id, amount and whether a discount applies.
 */
package app.penalty

data class PayPenalty(val id: String, val amount: Double, val discount: Boolean)
