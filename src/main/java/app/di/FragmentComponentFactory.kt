/*
 * Builds the InputViewModel for a fragment from four parts: its user component, its feature
 * component, a container from the given factory and an app utils module, passed in that order.
 */
package app.di

import app.support.fragmentUserComponent
import androidx.fragment.app.Fragment
import app.entry.ContainerFactory
import app.util3.AppUtils
import app.component.FeatureDependencies
import app.support.newAppUtilsModule
import featuredi.featureComponent
import app.di.AppComponent as InputViewModel

class FragmentComponentFactory(private val component: ContainerFactory) : (Fragment) -> InputViewModel {

    override fun invoke(fragment: Fragment): InputViewModel {
        // The cast throws ClassCastException if the fragment's user component is not
        // FeatureDependencies.
        val userComponent = fragment.fragmentUserComponent() as FeatureDependencies
        val authComponent = featureComponent(fragment)
        val container = component.createContainer(fragment)
        val savedStateComponent = newAppUtilsModule()
        return InputViewModel(savedStateComponent, userComponent, authComponent, container)
    }
}
