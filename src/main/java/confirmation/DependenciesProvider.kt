package confirmation

import confirmationcore.ConfirmationComponent
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import java.io.Serializable

/**
 * Travels in the confirmation wizard's launch intent ("dependenciesProvider") and builds, for the
 * wizard activity, the services its steps use.
 */
interface DependenciesProvider : Serializable {

    fun provide(activity: ConfirmationWizardActivity): ConfirmationComponent
}
