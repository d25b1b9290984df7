/*
 * Groups the ConfirmationWizardActivity with an optional ConfirmationStage, which may be null.
 */
package confirmation.wiring

import confirmation7.ConfirmationStage
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity

class ConfirmationWizardHost(
    val activity: ConfirmationWizardActivity,
    val presenter: ConfirmationStage?
)
