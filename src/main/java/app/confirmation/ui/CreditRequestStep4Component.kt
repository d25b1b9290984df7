package app.confirmation.ui

import app.settings.di.AppComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep4Fragment

/**
 * The credit request's step 4 graph, from what CreditRequestStep4Fragment passes (the application
 * component, its module) and injects; Dagger generates DaggerCreditRequestStep4Component from it.
 */
@Component(modules = [CreditRequestStep4Module::class])
interface CreditRequestStep4Component {

    fun inject(fragment: CreditRequestStep4Fragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun appComponent(component: AppComponent): Builder

        fun creditRequestStep4Module(module: CreditRequestStep4Module): Builder

        fun build(): CreditRequestStep4Component
    }
}
