/*
 * Builds the login flows as Rx chains. Each flow loads DeviceInfo from appInfoSource, signs in
 * through authApi, then turns the returned UserProfileState into a session on authManager and an
 * AuthResult outcome. Password login hands these steps to LoginAppInfoMapper,
 * MobileUserLoginMapper and ThrowableFailureMapper, which read this repository's public fields.
 * PIN login writes the same steps inline and maps errors with ThrowableResultMapper. createSession
 * defers UserEnhancementRunnable into a Completable, and reset touches only an existing session.
 */
package app.auth2

import app.auth5.AuthApi
import app.auth5.AuthApiImpl
import app.cashback.availability.ErrorMapper
import app.factory2.AuthResult
import app.factory2.DeviceInfo
import app.message.UserProfileState
import app.factory2.ChangeLimitRepository
import app.factory2.ItemList
import app.factory2.PreferencesStore
import app.factory2.SessionManager
import app.factory2.StateSource
import app.feature.GatewayApi
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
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

    /**
     * LoginAppInfoMapper calls signInByPassword through this field, so it is read from outside the
     * class.
     */
    val authApi: AuthApi = authApi

    /**
     * {@inheritDoc}
     */
    override fun reset() {
        // With no current session, nothing is refreshed.
        if (authManager.session != null) authManager.refreshSession()
    }

    /**
     * {@inheritDoc}
     */
    override fun createSession(userEnhancement: ItemList): CompletableFromAction =
        CompletableFromAction(UserEnhancementRunnable(this, userEnhancement))

    /**
     * {@inheritDoc}
     */
    override fun requestToken(login: String, password: String): SingleOnErrorReturn<AuthResult> {
        // Steps run in this order: loadChangeLimit, then signInByPassword via LoginAppInfoMapper,
        // then the session update via MobileUserLoginMapper. An error from any step is turned into
        // an AuthResult by ThrowableFailureMapper instead of failing the Single.
        return SingleOnErrorReturn<AuthResult>(
            SingleMap<UserProfileState, AuthResult>(
                SingleFlatMap<DeviceInfo, UserProfileState>(
                    appInfoSource.loadChangeLimit(),
                    LoginAppInfoMapper(
                        authManager = this,
                        login = login,
                        password = password
                    )
                ),
                MobileUserLoginMapper(authManager = this, login = login)
            ),
            ThrowableFailureMapper(this), null
        )
    }

    /**
     * {@inheritDoc}
     */
    override fun fetchProfile(pinCode: String): Single<AuthResult> {
        // The value from getLanguage is used as the login for the PIN request.
        val login = storage.getLanguage()
        // PIN login needs the biometric flag set and a non-null stored value. Otherwise the Single
        // fails at once with IllegalStateException and no request is made. Password login clears
        // this flag in LoginAppInfoMapper.
        return if (storage.isBiometricEnabled() && login != null) {
            SingleOnErrorReturn<AuthResult>(SingleMap<UserProfileState, AuthResult>(SingleFlatMap<DeviceInfo, UserProfileState>(appInfoSource.loadChangeLimit(), Function {
                authApi.signInByPinCode(login = login, pinCode = pinCode, appInfo = it)
            }), Function {
                // These are the same steps as in MobileUserLoginMapper, except that
                // storage.setToken is not called here. A blocked session gives Skipped; anything
                // else gives Completed.
                val session = mobileUserFactory.getStateFlowFor(it)
                authManager.updateSession(session, it.preferences)
                return@Function if (session.blocked) AuthResult.AuthOutcome.Skipped else AuthResult.AuthOutcome.Completed
            }), ThrowableResultMapper(this), null)
        } else Single.error(IllegalStateException())
    }
}
