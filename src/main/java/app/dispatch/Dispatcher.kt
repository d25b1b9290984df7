package app.dispatch

/**
 * A Dagger module of the user component (app.di3.FeatureComponent): the new credit card widget's
 * status service. Its provider method holds no state, and the generated component inlines it: it
 * only creates this module and null-checks it before the provision, so it has no members of its own.
 */
class Dispatcher
