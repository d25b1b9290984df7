package app.support

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.component.FeatureComponent
import app.component.UserComponentProvider

/**
 * The lookups of the signed-in user's component. The application hands it out: it must be a
 * UserComponentProvider, otherwise the cast throws ClassCastException. Screens take it under
 * several names (fragmentUserComponent, contextUserComponent, activityUserComponent,
 * findComponent, findDependencies); each of them returns this one component.
 */
fun contextUserComponent(context: Context): FeatureComponent =
    (context.applicationContext as UserComponentProvider).messageHandler

/** The user component of the application this fragment is attached to. */
fun Fragment.fragmentUserComponent(): FeatureComponent = contextUserComponent(requireContext())

/** The same, as a property (the conversions screen reads it so). */
val Fragment.fragmentUserComponent: FeatureComponent get() = fragmentUserComponent()

/** The user component of the application this activity belongs to. */
fun activityUserComponent(activity: Activity): FeatureComponent = contextUserComponent(activity)

/** The component that a screen's generated graph is built on: the user component. */
fun findComponent(fragment: Fragment): FeatureComponent = fragment.fragmentUserComponent()

/** The dependencies that a screen's component takes: the user component's. */
fun findDependencies(fragment: Fragment): FeatureComponent = fragment.fragmentUserComponent()

/** The component a screen's graph takes as its app component: the user component. */
fun Fragment.findAppComponent(): FeatureComponent = fragmentUserComponent()
