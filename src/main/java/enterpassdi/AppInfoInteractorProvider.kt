package enterpassdi

import app.component.FeatureComponent
import app.component.FeatureDependencies
import app.factory2.ChangeLimitRepository
import javax.inject.Provider

/** The user component's device information, sent along with the new password. */
class AppInfoInteractorProvider(private val component: FeatureComponent) : Provider<ChangeLimitRepository> {
    override fun get(): ChangeLimitRepository = (component as FeatureDependencies).getDeviceInfoProvider()
}
