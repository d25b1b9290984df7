/*
 * Pairs a Long timestamp with a string tag.
 */
package app.payment.model3

class TimedToken(
    val timestamp: Long,
    val tag: String) {

    val valid: Boolean = true
}
