package finishdi

import app.auth2.AuthRepositoryImpl
import app.auth3.AuthApi
import app.auth3.AuthServiceImpl
import app.auth5.AuthApiImpl
import app.auth5.ErrorMapper
import app.component.FeatureComponent
import app.component.FeatureDependencies
import app.feature.GatewayApi
import app.models.LoginCredentials
import registration.ui.ObbeRioHolder
import ru.raldeto.businessmobile.common.auth.api.AuthComponent
import utils.ViewUtils

/**
 * The registration finish screen's component, in the form Dagger generates it (written from
 * ObbeRioFragment's calls): its factory takes the signed-in user's component, the auth component and
 * the screen's holder; [authInteractor] builds the auth repository as the app's BiometricComponent
 * does, over the user's service factory, error classifier, session and state source and the auth
 * component's preferences; [args] are the login and password the screen was opened with.
 */
class DaggerObbeRioComponent private constructor(
    private val appComponent: FeatureComponent,
    private val authComponent: AuthComponent,
    private val holder: ObbeRioHolder
) {

    fun authInteractor(): GatewayApi {
        // The user component the application hands out is the feature graph, which also gives the
        // device info and state source (FeatureDependencies).
        val dependencies = appComponent as FeatureDependencies
        val api = appComponent.getServiceFactory().createService(AuthApi::class.java)
        return AuthRepositoryImpl(
            dependencies.getDeviceInfoProvider(),
            AuthApiImpl(AuthServiceImpl(api)),
            ErrorMapper(appComponent.getErrorClassifier()),
            authComponent.authStorage,
            appComponent.getSessionManager(),
            dependencies.getStateSource()
        )
    }

    fun args(): LoginCredentials = ViewUtils.getArgs(holder.fragment.requireArguments())

    class Factory {
        fun create(appComponent: FeatureComponent, authComponent: AuthComponent, holder: ObbeRioHolder): DaggerObbeRioComponent =
            DaggerObbeRioComponent(appComponent, authComponent, holder)
    }

    companion object {
        @JvmStatic
        fun factory(): Factory = Factory()
    }
}
