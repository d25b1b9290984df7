package app.di3

/**
 * What the user component's getAppNavigation (FeatureComponent, declared by
 * app.component.FeatureDependencies) makes, a new one each call; no file calls a member of it, so it
 * has none.
 */
class AppNavigation
