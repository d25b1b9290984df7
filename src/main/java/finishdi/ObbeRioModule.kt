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
import dagger.Module
import dagger.Provides
import registration.ui.ObbeRioHolder
import ru.raldeto.businessmobile.common.auth.api.AuthComponent
import utils.ViewUtils

/**
 * The registration finish screen's bindings: the auth interactor is the auth repository built as
 * the app's BiometricComponent builds it, over the user's service factory, error classifier, session
 * and state source and the auth component's preferences; the arguments are the login and password
 * the screen was opened with.
 */
@Module
object ObbeRioModule {

    @Provides
    fun authInteractor(appComponent: FeatureComponent, authComponent: AuthComponent): GatewayApi {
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

    @Provides
    fun args(holder: ObbeRioHolder): LoginCredentials = ViewUtils.getArgs(holder.fragment.requireArguments())
}
