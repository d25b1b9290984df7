package app.confirmation.ui

import app.component.FeatureComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view.JalriRexRequestFirstFormStepMetaFragment

/**
 * The pre-approved credit request's first form step graph, from what
 * JalriRexRequestFirstFormStepMetaFragment passes (its module, the user component) and injects;
 * Dagger generates DaggerJalriRexRequestFirstFormStepMetaComponent from it.
 */
@Component(modules = [JalriRexRequestFirstFormStepMetaModule::class])
interface JalriRexRequestFirstFormStepMetaComponent {

    fun inject(fragment: JalriRexRequestFirstFormStepMetaFragment)

    @Component.Builder
    interface Builder {
        fun jalriRexRequestFirstFormStepMetaModule(module: JalriRexRequestFirstFormStepMetaModule): Builder

        @BindsInstance
        fun jalriRexRequestDependencies(component: FeatureComponent): Builder

        fun build(): JalriRexRequestFirstFormStepMetaComponent
    }
}
