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
 * Lists the shared dependencies this component exposes to settings code. Each property is named
 * as the getter that app.di3.AppComponent implements and the callers call (getErrorClassifier, ...).
 */
interface AppComponent : dependencies.UrlTemplateDependencies {
    /** The API factory ([serviceFactory]), as the entry rates screen asks for it. */
    fun apiFactory(): ServiceFactory = serviceFactory

    val screenDensity: ScreenDensity
    val serviceFactory: ServiceFactory
    val fileStorage: io.reactivex.rxjava3.core.Scheduler
    val locale: Locale
    val profileProvider: ProfileProvider
    val sessionManager: SessionManager
    val servicesAvailabilityChecker: ServicesAvailabilityChecker
    val context: Context
    val appRootNavigator: AppRootNavigator
    val sessionStateProvider: SessionStateProvider
    val errorClassifier: ErrorClassifier
    val stateSource: StateSource
    val dateParser: DateParser
    val preferencesStore: PreferencesStore
    val activityHolder: ActivityHolder
    val deviceInfoProvider: DeviceInfoProvider
    val screenDensityResolver: ScreenDensityResolver
    val clientIdSource: ClientIdSource
    val scheduler: Scheduler

    /** The URL template processor under the name the Sber payment form reads it by (its pager's item factory takes it). */
    fun resourceProvider(): ScreenDensityResolver = screenDensityResolver

    /** The resolver of the servers' image URL templates, as the screens ask for it. */
    fun urlTemplateProcessor(): ScreenDensityResolver = screenDensityResolver

    /** The same resolver, as the credit details screen reads it through [dependencies.UrlTemplateDependencies]. */
    override fun getUrlTemplateProcessor(): ScreenDensityResolver = screenDensityResolver

    /** The API factory, under the name the credit application documents sub-screen asks for it by. */
    fun apiClient(): ServiceFactory = serviceFactory

    /**
     * The component's Rx scheduler ([fileStorage]), under the name the documents sub-screen hands it on by, as
     * the file share interactor's scheduler (the main screen hands the main thread's there; a guess that it is).
     */
    fun appConfig(): io.reactivex.rxjava3.core.Scheduler = fileStorage

    /**
     * Hands a finished screen's result to the activity now shown, when that activity takes results
     * (sollarel.ActivityResultHandler: the payments activity); the condition details screen passes
     * it its confirmation's result.
     */
    fun activityResultHandler(): sollarel.ActivityResultHandler = object : sollarel.ActivityResultHandler {
        override fun onActivityResult(requestCode: Int, data: android.content.Intent?) {
            (activityHolder.getCurrentActivity() as? sollarel.ActivityResultHandler)?.onActivityResult(requestCode, data)
        }
    }
}
