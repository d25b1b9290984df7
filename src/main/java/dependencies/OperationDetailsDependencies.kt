package dependencies

import androidx.fragment.app.Fragment
import app.component.FeatureComponent
import app.support.fragmentUserComponent

/** The signed-in user's component, as the operation details sheet's graph takes it for its dependencies. */
fun Fragment.findOperationDetailsDependencies(): FeatureComponent = fragmentUserComponent()
