package app.confirmation.ui

import app.component.FeatureComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment

/**
 * The deposit details screen's graph, from what DepositInfoFragment passes (the user component as
 * the deposit details component, its module) and injects; Dagger generates DaggerDepositInfoComponent
 * from it.
 */
@Component(modules = [DepositInfoModule::class])
internal interface DepositInfoComponent {

    fun inject(fragment: DepositInfoFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun depositDetailsComponent(component: FeatureComponent): Builder

        fun depositInfoModule(module: DepositInfoModule): Builder

        fun build(): DepositInfoComponent
    }
}
