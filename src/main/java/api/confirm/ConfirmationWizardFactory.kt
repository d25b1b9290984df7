package api.confirm

import app.util.AppUtils
import confirmation.api.WizardComponentProvider
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity

object ConfirmationWizardFactory : WizardComponentProvider {
    /**
     * Each activity gets its own scope, built from that activity by AppUtils.createActivityScope.
     */
    override fun createWizard(activity: ConfirmationWizardActivity): FeatureModuleComponent {
        return AppUtils.createActivityScope(activity)
    }
}
