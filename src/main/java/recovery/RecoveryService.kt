/*
 * Declares the recovery operations: start recovery by user identifier, confirm it with a code,
 * change the password, or start recovery by phone call. The Single-returning methods expose
 * RxJava's internal SingleMap type, so callers and implementations are tied to that operator
 * class.
 */
package recovery

import app.factory2.DeviceInfo
import di.singleton.factory.RecoveryConfirmable
import di.singleton.factory.RecoveryResult
import di.singleton.factory.RecoveryToken
import di.singleton.factory.RecoveryUserState
import di.singleton.factory.UserIdentifier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface RecoveryService {
    fun requestRecovery(userIdentifier: UserIdentifier, appInfo: DeviceInfo): SingleMap<RecoveryApi.RecoveryResponse, RecoveryUserState>
    fun confirmRecovery(recoveryContext: RecoveryConfirmable, smsCode: String): SingleMap<RecoveryApi.LoginResponse, RecoveryToken>
    fun changePassword(login: String?, newPassword: String?, confirmPassword: String?,
                       appInfo: DeviceInfo): Completable
    fun requestCallRecovery(phoneNumber: String?, passport: String?, appInfo: DeviceInfo): SingleMap<RecoveryApi.CallRecoveryResponse, RecoveryResult>
}
