package app.di

import androidx.fragment.app.Fragment
import app.component.FeatureComponent
import app.support.fragmentUserComponent

/** The signed-in user's component, as the Pay tab's graph takes it for its dependencies. */
fun Fragment.getDependencies(): FeatureComponent = fragmentUserComponent()
