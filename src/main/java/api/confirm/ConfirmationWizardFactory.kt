/*
 * Supplies the confirmation wizard's component by returning the activity scope that
 * AppUtils.createActivityScope builds for the given activity.
 */
package api.confirm

import app.util.AppUtils
import confirmation7.ConfirmationScreenFactory
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity

object ConfirmationWizardFactory : ConfirmationScreenFactory {
    override fun createWizard(activity: ConfirmationWizardActivity): FeatureModuleComponent {
        return AppUtils.createActivityScope(activity)
    }
}
