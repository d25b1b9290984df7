package app.support

import android.content.Context
import androidx.fragment.app.Fragment
import app.component.FeatureComponent
import app.component.UserComponentProvider

/**
 * The user component of the application this fragment is attached to. The application must be a
 * UserComponentProvider; otherwise the cast throws ClassCastException.
 */
fun Fragment.fragmentUserComponent(): FeatureComponent =
    (requireContext().applicationContext as UserComponentProvider).messageHandler

/**
 * The application context must implement UserComponentProvider; otherwise the cast throws
 * ClassCastException.
 */
fun contextUserComponent(context: Context) =
    (context.applicationContext as UserComponentProvider).messageHandler
