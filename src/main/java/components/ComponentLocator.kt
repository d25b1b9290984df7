package components

import androidx.fragment.app.Fragment
import app.component.FeatureComponent
import app.support.fragmentUserComponent

/** Finds the signed-in user's component a screen builds its graph from. */
object ComponentLocator {

    fun getCoreApi(fragment: Fragment): FeatureComponent = fragment.fragmentUserComponent()
}
