package confirmation3

import app.component.FeatureComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeFragment

/**
 * The code confirmation screen's graph, from what ConfirmationByCodeFragment passes (its module, the
 * user component as its app component) and injects; Dagger generates
 * DaggerConfirmationByCodeComponent from it.
 */
@Component(modules = [ConfirmationByCodeHolder::class])
interface ConfirmationByCodeComponent {

    fun inject(fragment: ConfirmationByCodeFragment)

    @Component.Builder
    interface Builder {
        fun confirmationByCodeModule(module: ConfirmationByCodeModule): Builder

        @BindsInstance
        fun appComponent(component: FeatureComponent): Builder

        fun build(): ConfirmationByCodeComponent
    }
}
