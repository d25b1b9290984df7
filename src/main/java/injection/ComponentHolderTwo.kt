package injection

import app.component.FeatureComponent
import app.factory2.SessionManager
import javax.inject.Provider

/** The signed-in user's session manager, from its component, for the credit request step graphs. */
class ComponentHolderTwo(private val component: FeatureComponent) : Provider<SessionManager> {
    override fun get(): SessionManager = component.getSessionManager()
}
