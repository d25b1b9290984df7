package app.settings.subscription

/** The C2B subscription settings screen's module, as its fragment names it: the holder of the fragment. */
typealias C2bSubscriptionSettingsModule = SubscriptionSettingsHolder

/** The settings screen's provider of the user component's ServiceFactory, as its fragment names it. */
typealias C2bSubscriptionSettingsDependenciesProvider = ServiceProvider
