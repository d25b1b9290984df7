/*
 * Creates the router, state and gateway, the same three that ConfirmationComponent offers.
 */
package confirmation7

interface ConfirmationFactory {
fun createRouter(): ConfirmationHandler

fun createConfirmationState(): ConfirmationState

fun createDialogs(): ConfirmationGateway
}
