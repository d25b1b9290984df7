package app.confirmation.ui

import app.settings.di.AppComponent
import app.subscription.FragmentHolder
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment

/**
 * The C2B subscription form's graph, from what C2bSubscriptionSettingsFormFragment passes (its
 * module, the application component) and injects (the view model, the subscription); Dagger
 * generates DaggerC2bSubscriptionSettingsFormComponent from it.
 */
@Component(modules = [FragmentHolder::class])
internal interface C2bSubscriptionSettingsFormComponent {

    fun inject(fragment: C2bSubscriptionSettingsFormFragment)

    @Component.Builder
    interface Builder {
        fun c2bSubscriptionSettingsFormModule(module: FragmentHolder): Builder

        @BindsInstance
        fun appComponent(component: AppComponent): Builder

        fun build(): C2bSubscriptionSettingsFormComponent
    }
}
