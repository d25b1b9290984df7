package injection

import androidx.fragment.app.Fragment
import app.settings.di.AppComponent
import app.support.getAppComponent

/** The application component of the application this fragment is attached to (app.support's look-up). */
fun Fragment.findAppComponent(): AppComponent = getAppComponent(this)
