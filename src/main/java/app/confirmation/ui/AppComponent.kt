package app.confirmation.ui

import app.factory2.ActivityHolder
import app.factory2.SessionManager
import app.navigation.Navigator

/**
 * The application-wide dependencies that screens take from the application.
 */
interface AppComponent {
    val activityHolder: ActivityHolder
    val navigator: Navigator
    val sessionManager: SessionManager
}
