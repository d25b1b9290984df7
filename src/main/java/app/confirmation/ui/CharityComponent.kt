package app.confirmation.ui

import app.charity.ui.CharityFragmentHolder
import app.component.FeatureComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.charity.view.CharityFragment

/**
 * The charity screen's graph, from what CharityFragment passes (its module, the user component) and
 * injects; Dagger generates DaggerCharityComponent from it.
 */
@Component(modules = [CharityFragmentHolder::class])
interface CharityComponent {

    fun inject(fragment: CharityFragment)

    @Component.Factory
    interface Factory {
        fun create(module: CharityFragmentHolder, @BindsInstance dependencies: FeatureComponent): CharityComponent
    }
}
