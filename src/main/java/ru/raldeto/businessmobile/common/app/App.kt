package ru.raldeto.businessmobile.common.app

import android.app.Application
import app.analytics2.AnalyticsHelper
import app.confirmation.ui.AppComponent
import app.lifecycle2.ActivityTracker
import ru.raldeto.businessmobile.common.auth.api.AuthComponent
import ru.raldeto.businessmobile.common.auth.api.AuthComponentHolder
import ru.raldeto.businessmobile.common.auth.impl.AuthComponentImpl
import com.google.firebase.analytics.FirebaseAnalytics

class App : Application(), AuthComponentHolder, AnalyticsHelper {

    /** The graph's analytics reporter (app.di3.ProviderFactory type 0) reads these from the application. */
    override val isEnabled: Boolean = true

    override val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics() }

    /**
     * Registered before any activity starts, so it sees every one.
     */
    lateinit var startedActivityWatcher: ActivityTracker

    lateinit var rootComponent: AppComponent

    private lateinit var auth: AuthComponent

    override fun onCreate() {
        super.onCreate()
        startedActivityWatcher = ActivityTracker(this)
        rootComponent = RootComponent(this)
        auth = AuthComponentImpl(this)
    }

    override fun getAuthComponent(): AuthComponent = auth
}
