package app.confirmation.ui

import app.component.FeatureComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep5Fragment

/**
 * The credit request's step 5 graph, from what CreditRequestStep5Fragment passes (the user
 * component, its module) and injects; Dagger generates DaggerCreditRequestStep5Component from it.
 */
@Component(modules = [CreditRequestStep5Module::class])
interface CreditRequestStep5Component {

    fun inject(fragment: CreditRequestStep5Fragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun creditRequestDependencies(component: FeatureComponent): Builder

        fun creditRequestStep5Module(module: CreditRequestStep5Module): Builder

        fun build(): CreditRequestStep5Component
    }
}
