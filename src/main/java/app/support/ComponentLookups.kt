package app.support

import android.content.Context
import androidx.fragment.app.Fragment
import app.common.ActivityHelper
import app.di3.AppDependencies
import app.settings.di.AppComponent
import app.ssl.SslPinningSettings
import ru.raldeto.businessmobile.common.app.App

/** Holds the application component, built once for the process. */
private object AppComponentHolder {
    var component: app.di3.AppComponent? = null
}

/**
 * The application component (app.di3.AppComponent), built on first use from the application and
 * its server settings, then kept for the process.
 */
val App.appComponent: app.di3.AppComponent
    get() = synchronized(AppComponentHolder) {
        AppComponentHolder.component
            ?: app.di3.AppComponent(AppDependencies(this, SslPinningSettings(this)), ActivityHelper())
                .also { AppComponentHolder.component = it }
    }

/** The application component; the context's application must be the App. */
fun getAppComponent(context: Context): AppComponent = (context.applicationContext as App).appComponent

/** The application component of the application this fragment is attached to. */
fun getAppComponent(fragment: Fragment): AppComponent = getAppComponent(fragment.requireContext())
