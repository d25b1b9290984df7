package app.confirmation.ui

import app.component.FeatureComponent
import app.creditdetails.args.RestructuringArgsHolder
import app.creditinfo.ui.CreditOperationHistoryFragment
import dagger.BindsInstance
import dagger.Component

/**
 * The credit operation history's graph, from what CreditOperationHistoryFragment passes (the user
 * component, its module) and injects; Dagger generates DaggerCreditOperationHistoryComponent from it.
 */
@Component(modules = [RestructuringArgsHolder::class])
interface CreditOperationHistoryComponent {

    fun inject(fragment: CreditOperationHistoryFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun userComponent(component: FeatureComponent): Builder

        fun creditOperationHistoryModule(module: RestructuringArgsHolder): Builder

        fun build(): CreditOperationHistoryComponent
    }
}
