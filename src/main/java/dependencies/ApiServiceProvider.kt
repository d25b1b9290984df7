package dependencies

import app.livedata.ServiceFactory
import app.settings.di.SettingsComponent
import javax.inject.Provider

/**
 * The Retrofit service factory of the signed-in user's component, for the screens that build
 * their API from it (the penalty payment confirmation).
 */
class ApiServiceProvider(private val dependencies: SettingsComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = dependencies.getServiceFactory()
}
