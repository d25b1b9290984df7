package analytics

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import app.settings.di.AppComponent
import app.support.getAppComponent

/** The application component, as the screens' generated graphs take it. */
object Analytics {

    /** The application component of the application this fragment is attached to. */
    @JvmStatic
    fun appComponent(fragment: Fragment): AppComponent = getAppComponent(fragment)

    /** The application component of the application this context belongs to. */
    @JvmStatic
    fun getComponent(context: Context): AppComponent = getAppComponent(context)

    /** Hands the fragment results posted under [requestKey] to [listener] (the fragment result API). */
    @JvmStatic
    fun registerResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
        fragment.setFragmentResultListener(requestKey, listener)

    /** The event on the screen, in the form the Java bindings call (Kotlin's defaults mask last: no params). */
    @JvmStatic
    fun reportEvent(fragment: Fragment, screen: String, event: String, defaults: Int) =
        ViewUtils.reportEvent(fragment, screen, event, defaults)

    /** Hands [result] back under [requestKey] to the listeners of the fragment's parent manager (the fragment result API). */
    @JvmStatic
    fun sendResult(result: Bundle, fragment: Fragment, requestKey: String) =
        app.results.setFragmentResult(result, fragment, requestKey)
}
