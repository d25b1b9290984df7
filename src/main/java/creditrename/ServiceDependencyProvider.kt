package creditrename

import app.livedata.ServiceFactory
import app.settings.di.SettingsComponent
import javax.inject.Provider

/**
 * The user component's API factory, for the credit rename dialog's graph.
 */
class ServiceDependencyProvider(private val component: SettingsComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.getServiceFactory()
}
