package enterpassdi

import app.component.FeatureComponent
import app.component.FeatureDependencies
import app.factory2.SessionStateProvider
import javax.inject.Provider

/** The user component's session state, which checks the password entered. */
class CheckerProvider(private val component: FeatureComponent) : Provider<SessionStateProvider> {
    override fun get(): SessionStateProvider = (component as FeatureDependencies).getSessionStateProvider()
}
