package ru.raldeto.businessmobile.common.app

import app.confirmation.ui.AppComponent
import app.factory2.ActivityHolder
import app.factory2.SessionManager
import app.navigation.Navigator
import app.scheduler.SystemClock2
import ru.raldeto.businessmobile.AppRootNavigator
import app.di.factories.SessionManager as InMemorySessionManager

/**
 * The application graph: one activity tracker, navigator and session manager for the process.
 */
class RootComponent(app: App) : AppComponent {

    override val activityHolder: ActivityHolder = app.startedActivityWatcher

    override val navigator: Navigator = AppRootNavigator()

    override val sessionManager: SessionManager = InMemorySessionManager(SystemClock2())
}
