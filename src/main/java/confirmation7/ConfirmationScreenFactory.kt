/*
 * Serializable factory that, given the wizard activity, builds the FeatureModuleComponent holding
 * the wizard's services.
 */
package confirmation7

import api.confirm.FeatureModuleComponent
import java.io.Serializable
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity

interface ConfirmationScreenFactory : Serializable {
fun createWizard(activity: ConfirmationWizardActivity): FeatureModuleComponent
}
