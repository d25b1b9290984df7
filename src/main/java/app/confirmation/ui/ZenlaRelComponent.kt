package app.confirmation.ui

import app.component.FeatureComponent
import app.livedata.ServiceFactory

/**
 * The approved credit wizard's graph, as ZenlaRelWizardFragment uses it: its module (the holder
 * of the wizard) and the user component's dependencies, of which the wizard's details screen takes
 * the service factory to create its conditions API.
 */
class ZenlaRelComponent(val module: support.ViewUtils, featureComponent: FeatureComponent) {

    val appComponent = AppDependencies(featureComponent)

    /** The user component's service factory, as the wizard reads it. */
    class AppDependencies(private val component: FeatureComponent) {
        fun serviceFactory(): ServiceFactory = component.getServiceFactory()
    }
}
