package injection

import androidx.fragment.app.Fragment
import app.component.FeatureComponent
import app.settings.di.AppComponent
import app.support.fragmentUserComponent
import app.support.getAppComponent

/** The application component, as the screens' graphs take it under these names. */
fun Fragment.appComponent(): AppComponent = getAppComponent(this)

fun Fragment.requireAppComponent(): AppComponent = getAppComponent(this)

/** The signed-in user's component, as the screens' graphs take it under these names. */
fun Fragment.personalComponent(): FeatureComponent = fragmentUserComponent()

fun Fragment.userComponent(): FeatureComponent = fragmentUserComponent()

fun findParentComponent(fragment: Fragment): FeatureComponent = fragment.fragmentUserComponent()
