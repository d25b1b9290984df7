/*
 * Supplies a code screen's router, state and gateway, plus a nullable request code, fragment
 * factory and push confirmation.
 */
package confirmation7

interface ConfirmationComponent {
fun getRequestCode(): Int?

fun createRouter(): ConfirmationHandler

fun createConfirmationState(): ConfirmationState

fun createDialogs(): ConfirmationGateway

fun createFragments(): InfoChildFragmentFactory?

fun createPushConfirmation(): PushConfirmation?
}
