package app.injection.providers

import app.livedata.ServiceFactory
import app.settings.di.SettingsComponent
import javax.inject.Provider

/**
 * The API factory of the user component that a screen's graph starts from.
 */
class FeatureComponentProvider(private val component: SettingsComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = component.getServiceFactory()
}
