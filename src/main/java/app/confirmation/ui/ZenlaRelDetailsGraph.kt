package app.confirmation.ui

import app.di.factory.ZenlaRelDependencies
import javax.inject.Provider

/** The approved credit details screen's module, as its fragment names it: the holder of the fragment. */
typealias ZenlaRelDetailsModule = app.di.factory.ZenlaRelDetailsHolder

/**
 * The details screen's name for the module switch whose case 0 takes the shared selection of the
 * approved credit graph from its back stack entry.
 */
typealias ModuleDependencyProvider = app.di.factory.SecondarySwitchProvider

/** The approved credit's id, from the dependencies the wizard made for the details screen. */
class WizardParamsProvider(private val dependencies: ZenlaRelDependencies) : Provider<Any> {
    override fun get(): Any = dependencies.zenlaRelId
}

/** The approved credit's source, from the dependencies the wizard made for the details screen. */
class WizardDataProvider(private val dependencies: ZenlaRelDependencies) : Provider<Any> {
    override fun get(): Any = dependencies.creditSource
}

/**
 * The signed-in user's settings view model (the promo settings) for the details screen, from the
 * application component that the screen passes: the application hands out the user component,
 * which gives it (getCashbackConfig and getDeviceRepository give the same one).
 */
class AppDependencyProvider(private val dependencies: app.settings.di.AppComponent) : Provider<Any> {
    override fun get(): Any = app.support.contextUserComponent(dependencies.context).getCashbackConfig()
}
