package app.paymentsdi

import app.component.FeatureComponent
import app.detail.DetailFragmentHolder
import dagger.BindsInstance
import dagger.Component
import app.payments2.PaymentsFragment

/**
 * The Pay tab's graph, from what PaymentsFragment passes (its module, the user component as its
 * dependencies) and injects (view model, router, adapter dependencies, configuration); Dagger
 * generates DaggerPaymentsComponent from it. The router is app.transfer.routing.NavigationRouter over the
 * fragment, its configuration and router.TransferRouter (DetailFragmentHolder.provideNavigator).
 */
@Component(modules = [DetailFragmentHolder::class])
interface PaymentsComponent {

    fun inject(fragment: PaymentsFragment)

    @Component.Builder
    interface Builder {
        fun paymentsModule(module: DetailFragmentHolder): Builder

        @BindsInstance
        fun paymentsDependencies(dependencies: FeatureComponent): Builder

        fun build(): PaymentsComponent
    }
}
