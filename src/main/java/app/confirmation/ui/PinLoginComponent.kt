package app.confirmation.ui

import app.component.FeatureComponent
import app.pinlogin.PinLoginModule
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.common.auth.api.AuthComponent
import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginFragment

/**
 * The PIN sign-in screen's graph, from what PinLoginFragment passes (the user component, the auth
 * component, its module) and injects; Dagger generates DaggerPinLoginComponent from it.
 */
@Component(modules = [PinLoginModule::class])
interface PinLoginComponent {

    fun inject(fragment: PinLoginFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun userComponent(component: FeatureComponent): Builder

        @BindsInstance
        fun authComponent(component: AuthComponent): Builder

        fun pinLoginModule(module: PinLoginModule): Builder

        fun build(): PinLoginComponent
    }
}
