package app.confirmation.ui

import app.settings.di.AppComponent
import javax.inject.Provider

/**
 * The biometrics check's service dependency from the application component: the Retrofit service
 * factory.
 */
class ServiceDependencyProvider(private val component: AppComponent) : Provider<Any> {
    override fun get(): Any = component.serviceFactory
}
