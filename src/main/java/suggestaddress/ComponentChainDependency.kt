package suggestaddress

import app.component.FeatureComponent
import app.util3.AppUtils
import javax.inject.Provider

/**
 * Hands the Dadata address suggestions the signed-in user's session manager from the user
 * component, in the graphs' generated style: the suggestions' key rides on its session.
 */
class ComponentChainDependency(private val component: FeatureComponent) : Provider<Any> {

    override fun get(): Any {
        val sessionManager = component.getSessionManager()
        AppUtils.checkComponentReturn(sessionManager)
        return sessionManager
    }
}
