/*
 * Activity-side contract the wiring classes cast to, exposing a ConfirmationComponent.
 */
package confirmation.wiring

import wizard.ConfirmationComponent

interface ConfirmationComponentHost {
    val component: ConfirmationComponent
}
