package app.confirmation.ui

import androidx.lifecycle.ViewModelProvider
import app.component.FeatureComponent
import app.di.modules.MinerelMainFragmentHolder
import dagger.BindsInstance
import dagger.Component

/**
 * The me2me transfer screen's graph, from what MinerelMainFragment passes (the user component, its
 * module) and asks for (the factory of its view model); Dagger generates DaggerMinerelMainComponent
 * from it.
 */
@Component(modules = [MinerelMainFragmentHolder::class])
interface MinerelMainComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun parentComponent(component: FeatureComponent): Builder

        fun minerelMainModule(module: MinerelMainFragmentHolder): Builder

        fun build(): MinerelMainComponent
    }
}
