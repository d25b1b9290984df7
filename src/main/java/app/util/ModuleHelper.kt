package app.util

/**
 * A Dagger module of the user component (app.di3.FeatureComponent): the notice state and the
 * notification and templates services. Its provider methods hold no state, and the generated
 * component inlines them: it only creates this module, hands it on and null-checks it before each
 * provision, so it has no members of its own.
 */
class ModuleHelper
