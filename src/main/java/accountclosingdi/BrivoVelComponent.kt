package accountclosingdi

import app.component.FeatureComponent
import closing.BrivoVelFragmentHolder
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelFragment

/**
 * The accumulation account closing screen's graph, from what BrivoVelFragment passes (the user
 * component, its module) and injects; Dagger generates DaggerBrivoVelComponent from it.
 */
@Component(modules = [BrivoVelFragmentHolder::class])
interface BrivoVelComponent {

    fun inject(fragment: BrivoVelFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun featureComponent(component: FeatureComponent): Builder

        fun viewModelFactory(module: BrivoVelFragmentHolder): Builder

        fun build(): BrivoVelComponent
    }
}
