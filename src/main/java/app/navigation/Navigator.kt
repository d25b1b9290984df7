package app.navigation

import android.content.Context
import android.content.Intent
import app.analytics.ScreenEvent

/**
 * Opens the app's root screen.
 */
interface Navigator {

    /**
     * Drops the stored sign-in data and starts the root screen afresh.
     */
    fun dismiss(context: Context)

    /**
     * The intent that opens the root screen at the destination; the notification's screen event
     * is reported when it opens. asTask starts it in a new task.
     */
    fun createIntent(
        context: Context,
        destination: NavigationTarget? = null,
        notification: ScreenEvent? = null,
        asTask: Boolean = false
    ): Intent

    /** The intent that opens the root screen (the startup screen the credit request result leaves for). */
    fun navigateToStartup(context: Context): Intent = createIntent(context)
}
