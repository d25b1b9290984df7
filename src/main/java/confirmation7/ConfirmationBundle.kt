/*
 * Pairs the result provider with the confirmed-flag holder for a confirmation.
 */
package confirmation7

interface ConfirmationBundle {
fun getStateHolder(): ConfirmationResultProvider

fun getStatusHolder(): ConfirmationHolder
}
