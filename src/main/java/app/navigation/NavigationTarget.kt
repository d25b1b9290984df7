package app.navigation

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import utils.ViewUtils

/**
 * Where the app goes once the root activity has opened: handed to it in the intent and on to the
 * first screen as a parcel.
 */
sealed class NavigationTarget : Parcelable {

    /**
     * Opens a destination of the app's main graph with its arguments.
     */
    @Parcelize
    class BundleTarget(val destinationId: Int, val args: Bundle? = null) : NavigationTarget() {
        companion object {
            /** The destination with params as its arguments (the "args" key its screen reads). */
            fun withParams(menuId: Int, params: Any): BundleTarget = BundleTarget(menuId, ViewUtils.toBundle(params))

            fun withoutParams(menuId: Int): BundleTarget = BundleTarget(menuId)
        }
    }

    /**
     * Starts an activity; fullTransition asks for the full-screen transition on the way.
     */
    @Parcelize
    class IntentTarget(val intent: Intent, val fullTransition: Boolean) : NavigationTarget()

    /**
     * Selects a section of the main screen.
     */
    @Parcelize
    class TabTarget(val tab: MainTab) : NavigationTarget()

    /**
     * Shows the main screen's widget of the given type once its data has loaded.
     */
    @Parcelize
    class WidgetTarget(val widgetType: Int) : NavigationTarget()
}
