package feature

import app.navigation.Navigator
import app.productlist.viewmodel.SettingsViewModel

/**
 * The signed-in user's component as the credit screens cast it (written from the credit card
 * request's final screen, which takes the start screen's router from it): app.component's
 * FeatureDependencies implements it, so the component the application hands out is one.
 */
interface FeatureComponent {

    /** The navigator to the app's start (root) screen. */
    fun startupRouter(): Navigator

    /**
     * The user's list interactor (the promo/credit application list the details screens read,
     * SettingsViewModel), which the ZenlaRel wizard reloads when it finishes.
     */
    fun results(): SettingsViewModel
}
