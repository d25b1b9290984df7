package finishdi

import app.component.FeatureComponent
import app.feature.GatewayApi
import app.models.LoginCredentials
import dagger.BindsInstance
import dagger.Component
import registration.ui.ObbeRioHolder
import ru.raldeto.businessmobile.common.auth.api.AuthComponent

/**
 * The registration finish screen's graph, from ObbeRioFragment's calls: its factory takes the
 * signed-in user's component, the auth component and the screen's holder, and it gives the auth
 * interactor and the screen's arguments; Dagger generates DaggerObbeRioComponent from it.
 */
@Component(modules = [ObbeRioModule::class])
interface ObbeRioComponent {

    fun authInteractor(): GatewayApi

    fun args(): LoginCredentials

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance appComponent: FeatureComponent,
            @BindsInstance authComponent: AuthComponent,
            @BindsInstance holder: ObbeRioHolder
        ): ObbeRioComponent
    }
}
