package ru.raldeto.businessmobile.common.app

import android.app.Application
import android.content.Intent
import app.analytics2.PassiveServiceConnection
import ru.raldeto.businessmobile.common.auth.services.AuthService
import app.analytics2.AnalyticsHelper
import app.common.ActivityHelper
import app.component.UserComponentProvider
import app.di3.AppDependencies
import app.di3.FeatureComponent
import app.factory2.SessionManager.SessionEvent
import app.ssl.SslPinningSettings
import app.confirmation.ui.AppComponent
import app.lifecycle2.ActivityTracker
import ru.raldeto.businessmobile.common.auth.api.AuthComponent
import ru.raldeto.businessmobile.common.auth.api.AuthComponentHolder
import ru.raldeto.businessmobile.common.auth.impl.AuthComponentImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

open class App : Application(), AuthComponentHolder, AnalyticsHelper, UserComponentProvider {

    /** The graph's analytics reporter (app.di3.ProviderFactory type 0) reads these from the application. */
    override val isEnabled: Boolean = true

    override val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics() }

    /**
     * Registered before any activity starts, so it sees every one.
     */
    lateinit var startedActivityWatcher: ActivityTracker

    lateinit var rootComponent: AppComponent

    private lateinit var auth: AuthComponent

    /**
     * The application component (app.di3.AppComponent), built on first use from the application and its server
     * settings. The signed-in user's component is made from it at sign-in and dropped at logout.
     */
    val applicationComponent: app.di3.AppComponent by lazy {
        app.di3.AppComponent(AppDependencies(this, SslPinningSettings(this)), ActivityHelper()).also { component ->
            component.sessionManager.sessionEvents.subscribe { event ->
                when (event) {
                    SessionEvent.NewLogIn -> userComponent = FeatureComponent(component)
                    SessionEvent.LogOut -> userComponent = null
                    else -> Unit
                }
            }
        }
    }

    private var userComponent: FeatureComponent? = null

    /**
     * The user's component: made at sign-in, or first asked for before it (the PIN sign-in screen's graph takes it
     * while nobody is signed in).
     */
    override val messageHandler: app.component.FeatureComponent
        get() = userComponent ?: FeatureComponent(applicationComponent).also { userComponent = it }

    override fun onCreate() {
        super.onCreate()
        // The metrics SDK that the app reports its events and API errors to (app.analytics2.ErrorReporter) must be
        // activated first. The app's own key is not in the tree; this one only lets the SDK start, and with no account
        // behind it the SDK sends nothing.
        YandexMetrica.activate(
            this,
            YandexMetricaConfig.newConfigBuilder(METRICS_API_KEY).withStatisticsSending(false).build()
        )
        startedActivityWatcher = ActivityTracker(this)
        rootComponent = RootComponent(this)
        auth = AuthComponentImpl(this)
        // The session service keeps the session while the app lives: bound once, nothing to hear back from it.
        bindService(Intent(this, AuthService::class.java), PassiveServiceConnection(), BIND_AUTO_CREATE)
    }

    override fun getAuthComponent(): AuthComponent = auth
}

private const val METRICS_API_KEY = "00000000-0000-0000-0000-000000000000"
