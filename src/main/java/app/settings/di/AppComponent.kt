package app.settings.di

import android.content.Context
import app.di.factories.DeviceInfoProvider
import app.di.factories.ProfileProvider
import app.factory2.ActivityHolder
import app.factory2.ClientIdSource
import app.factory2.PreferencesStore
import app.factory2.ServicesAvailabilityChecker
import app.factory2.SessionManager
import app.factory2.SessionStateProvider
import app.factory2.StateSource
import app.livedata.ScreenDensity
import app.livedata.ScreenDensityResolver
import app.livedata.ServiceFactory
import app.message.DateParser
import app.message.ErrorClassifier
import app.scheduler.Scheduler
import ru.raldeto.businessmobile.AppRootNavigator
import java.util.Locale

/**
 * Lists the shared dependencies this component exposes to settings code. Property names do not
 * match their types, so go by the declared type when wiring or using an entry.
 */
interface AppComponent {
    val messageSender: ScreenDensity
    val statusResources: ServiceFactory
    val preferences: io.reactivex.rxjava3.core.Scheduler
    val locale: Locale
    val dateFormatter: ProfileProvider
    val currencyFormatter: SessionManager
    val appStateStore: ServicesAvailabilityChecker
    val context: Context
    val buildConfig: AppRootNavigator
    val dispatcher: SessionStateProvider
    val settingsRouter: ErrorClassifier
    val eventBus: StateSource
    /**
     * Its type is DateParser, despite the name networkClient.
     */
    val networkClient: DateParser
    val themeProvider: PreferencesStore
    val settingsScreen: ActivityHolder
    val cacheStorage: DeviceInfoProvider
    val imageLoader: ScreenDensityResolver
    val stringProvider: ClientIdSource
    /**
     * Its type is Scheduler, despite the name analytics.
     */
    val analytics: Scheduler
}
