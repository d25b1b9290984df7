package app.di

import androidx.fragment.app.Fragment
import app.entry.ContainerFactory
import app.support.AppUtils
import user.UserComponents

/**
 * Used as a plain function from a Fragment to its InputViewModel, so it can be handed to code that
 * expects a lambda.
 */
class FragmentComponentFactory(private val component: ContainerFactory) : (Fragment) -> InputViewModel {

    override fun invoke(fragment: Fragment): InputViewModel {
        val userComponent = UserComponents.fragmentUserComponent(fragment)
        val authComponent = AppUtils.getAuthComponent(fragment)
        // Each call builds a new container and a new AppUtils, so nothing is shared between
        // fragments.
        val container = component.createContainer(fragment)
        val savedStateComponent = AppUtils()
        return InputViewModel(savedStateComponent, userComponent, authComponent, container)
    }
}
