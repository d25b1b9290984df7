package wizard

import ru.raldeto.businessmobile.common.confirmation.impl.viewmodel.ConfirmationWizardViewModel

/**
 * The confirmation wizard activity's component: it hands out the wizard's activity-scoped view
 * model (ConfirmationWizardComponent).
 */
interface ConfirmationComponent {

    fun obtainViewModel(): ConfirmationWizardViewModel
}
