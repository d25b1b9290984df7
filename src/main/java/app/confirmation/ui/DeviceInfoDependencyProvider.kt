package app.confirmation.ui

import app.settings.di.AppComponent
import javax.inject.Provider

/**
 * The biometrics check's interactor dependency from the application component: the device info
 * provider, whose details the registration session is created with.
 */
class DeviceInfoDependencyProvider(private val component: AppComponent) : Provider<Any> {
    override fun get(): Any = component.deviceInfoProvider
}
