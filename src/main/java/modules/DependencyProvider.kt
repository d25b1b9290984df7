package modules

import app.livedata.ServiceFactory
import app.settings.di.AppComponent
import javax.inject.Provider

/** The application's API factory, for a screen's graph that makes its APIs (the products list's). */
class DependencyProvider(private val appComponent: AppComponent) : Provider<ServiceFactory> {
    override fun get(): ServiceFactory = appComponent.serviceFactory
}
