package app.support

import android.content.Context
import androidx.fragment.app.Fragment
import app.settings.di.AppComponent
import ru.raldeto.businessmobile.common.app.App

/** The application component (app.di3.AppComponent), which the application builds once. */
val App.appComponent: app.di3.AppComponent
    get() = applicationComponent

/** The application component; the context's application must be the App. */
fun getAppComponent(context: Context): AppComponent = (context.applicationContext as App).appComponent

/** The application component of the application this fragment is attached to. */
fun getAppComponent(fragment: Fragment): AppComponent = getAppComponent(fragment.requireContext())
