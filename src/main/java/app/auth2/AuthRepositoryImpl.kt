package app.auth2

import app.auth5.AuthApi
import app.auth5.AuthApiImpl
import app.cashback.availability.ErrorMapper
import app.factory2.AuthResult
import app.factory2.ChangeLimitRepository
import app.factory2.ItemList
import app.factory2.PreferencesStore
import app.factory2.SessionManager
import app.factory2.StateSource
import app.feature.GatewayApi
import app.loader.FlatSingle
import app.loader.Loader
import app.loader.LoaderWithFallback
import app.rx.Function
import io.reactivex.rxjava3.core.Single

/**
 * Репозиторий авторизации пользователя
 *
 */
class AuthRepositoryImpl(
    val appInfoSource: ChangeLimitRepository,
    authApi: AuthApiImpl,
    val sessionCache: ErrorMapper,
    val storage: PreferencesStore,
    val authManager: SessionManager,
    val mobileUserFactory: StateSource
) : GatewayApi {

    val authApi: AuthApi = authApi

    /**
     * {@inheritDoc}
     */
    override fun reset() {
        // Refreshes only when a session exists; otherwise reset does nothing.
        if (authManager.session != null) authManager.refreshSession()
    }

    /**
     * {@inheritDoc}
     */
    override fun createSession(userEnhancement: ItemList): UserEnhancementSource =
        UserEnhancementSource(origin = EnhancementAction(authRepository = this, action = userEnhancement))

    /**
     * {@inheritDoc}
     */
    override fun requestToken(login: String, password: String): LoaderWithFallback<AuthResult.AuthOutcome> {
        // App info loads first and feeds the password sign-in; the reply then becomes a session
        // and an outcome, and failures go to LoginFallback.
        return LoaderWithFallback(
            source = Loader(
                source = FlatSingle(
                    source = appInfoSource.loadChangeLimit(),
                    mapper = LoginAppInfoMapper(
                        authManager = this,
                        login = login,
                        password = password
                    )
                ),
                mapper = MobileUserLoginMapper(authManager = this, login = login)
            ),
            origin = LoginFallback(authRepository = this)
        )
    }

    /**
     * {@inheritDoc}
     */
    override fun fetchProfile(pinCode: String): Single<AuthResult> {
        // The language value from storage serves as the saved login for PIN sign-in.
        val login = storage.language
        // PIN sign-in needs biometric login enabled and a stored login; otherwise it fails at once
        // with IllegalStateException and makes no request.
        return if (storage.isBiometricEnabled && login != null) {
            LoaderWithFallback(source = Loader(source = FlatSingle(source = appInfoSource.loadChangeLimit(), mapper = Function {
                authApi.signInByPinCode(login = login, pinCode = pinCode, request = it)
            }), mapper = Function {
                // Mirrors MobileUserLoginMapper but does not write the token, since the login is
                // already stored.
                val session = mobileUserFactory.getStateFlowFor(it)
                authManager.updateSession(session, preferences = it.preferences)
                return@Function if (session.blocked) AuthResult.AuthOutcome.Skipped else AuthResult.AuthOutcome.Completed
            }), origin = PinLoginFallback(this))
        } else Single.error(IllegalStateException())
    }
}
