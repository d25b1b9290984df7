package app.confirmation.ui

import app.component.FeatureComponent
import app.rendato.list.ARendaToListHolder
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.paymenta3.impl.list.view.ARendaToListFragment

/**
 * The payment operators' list screen's graph, from what ARendaToListFragment passes (its module,
 * the user component) and injects (the view model, the category); Dagger generates
 * DaggerARendaToListComponent from it.
 */
@Component(modules = [ARendaToListHolder::class])
interface ARendaToListComponent {

    fun inject(fragment: ARendaToListFragment)

    @Component.Builder
    interface Builder {
        fun aRendaToListModule(module: ARendaToListHolder): Builder

        @BindsInstance
        fun userComponent(component: FeatureComponent): Builder

        fun build(): ARendaToListComponent
    }
}
