package app.confirmation.ui

import app.component.FeatureComponent
import app.factory2.SessionManager
import app.util3.AppUtils
import javax.inject.Provider

/** The user component's session manager, as the credit request's second step takes it. */
class ComponentSettingsProvider(private val component: FeatureComponent) : Provider<SessionManager> {

    override fun get(): SessionManager {
        val sessionManager = component.getSessionManager()
        AppUtils.checkComponentReturn(sessionManager)
        return sessionManager
    }
}
