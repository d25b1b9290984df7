package app.confirmation.ui

import app.component.FeatureComponent
import app.payments.fragment.FragmentHolder
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.DepositPaymentsViewModel

/**
 * The deposit payments tab's graph, from what its PaymentsFragment passes (the user component as the
 * deposit component, the fragment's holder) and asks for (the view model); Dagger generates
 * DaggerPaymentsComponent from it.
 */
@Component(modules = [FragmentHolder::class])
interface PaymentsComponent {

    fun viewModel(): DepositPaymentsViewModel

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun depositComponent(component: FeatureComponent): Builder

        fun fragmentHolder(module: FragmentHolder): Builder

        fun build(): PaymentsComponent
    }
}
