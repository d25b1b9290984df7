package ru.raldeto.businessmobile.common.app

import app.confirmation.ui.AppComponent
import app.factory2.ActivityHolder
import app.factory2.SessionManager
import app.navigation.Navigator
import ru.raldeto.businessmobile.AppRootNavigator

/**
 * The application graph: one activity tracker, navigator and session manager for the process; the session
 * manager is the application component's, which the sign-in updates.
 */
class RootComponent(private val app: App) : AppComponent {

    override val activityHolder: ActivityHolder = app.startedActivityWatcher

    override val navigator: Navigator = AppRootNavigator()

    override val sessionManager: SessionManager
        get() = app.applicationComponent.sessionManager
}
