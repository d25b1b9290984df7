package analytics

import androidx.fragment.app.Fragment
import app.settings.di.AppComponent
import app.support.getAppComponent

/** The application component, as the screens' generated graphs take it. */
object Analytics {

    /** The application component of the application this fragment is attached to. */
    @JvmStatic
    fun appComponent(fragment: Fragment): AppComponent = getAppComponent(fragment)
}
