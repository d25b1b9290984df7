package c2bsettings

import app.component.FeatureComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsFragment

/**
 * The C2B subscriptions list's graph, from what C2bSubscriptionMainSettingsFragment passes (its
 * module, the user component, under the builder names it calls) and injects; Dagger generates
 * DaggerC2bSubscriptionMainSettingsComponent from it.
 */
@Component(modules = [C2bSettingsModule::class])
interface C2bSubscriptionMainSettingsComponent {

    fun inject(fragment: C2bSubscriptionMainSettingsFragment)

    @Component.Builder
    interface Builder {
        fun fragmentManager(module: C2bSettingsModule): Builder

        @BindsInstance
        fun viewModelFactory(component: FeatureComponent): Builder

        fun build(): C2bSubscriptionMainSettingsComponent
    }
}
