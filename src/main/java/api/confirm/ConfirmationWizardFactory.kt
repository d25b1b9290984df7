package api.confirm

import app.util.AppUtils
import confirmation.DependenciesProvider
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity

object ConfirmationWizardFactory : DependenciesProvider {
    /**
     * Each activity gets its own scope, built from that activity by AppUtils.createActivityScope.
     */
    override fun provide(activity: ConfirmationWizardActivity): FeatureModuleComponent {
        return AppUtils.createActivityScope(activity)
    }
}
