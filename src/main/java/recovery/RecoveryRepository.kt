/*
 * Implements RecoveryService on top of RecoveryApi. Each method packs its arguments and the
 * DeviceInfo fields into a request body and calls the matching endpoint. Except for
 * changePassword, it wraps the returned Single in a SingleMap whose mapper turns the wire response
 * into a domain value. Nothing is sent until the result is subscribed, because Retrofit's Rx calls
 * are deferred.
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

class RecoveryRepository(private val api: RecoveryApi) : RecoveryService {

    override fun changePassword(
        login: String?,
        newPassword: String?,
        repeatNewPassword: String?,
        appInfo: DeviceInfo
    ): Completable {
        val changePass = RecoveryApi.ChangePasswordRequest(
            appInfo.manufacturer, appInfo.deviceModel, appInfo.brand, login, newPassword,
            repeatNewPassword
        )
        return api.changePassword(changePass)
    }

    override fun requestCallRecovery(
        phoneNumber: String?,
        passport: String?,
        appInfo: DeviceInfo
    ): SingleMap<RecoveryApi.CallRecoveryResponse, RecoveryResult> {
        val callRecovery = RecoveryApi.CallRecoveryRequest(
            appInfo.manufacturer, appInfo.deviceModel, appInfo.brand, phoneNumber, passport
        )
        // A Failure result still arrives as a normal success of the Single; only transport or
        // parse errors signal onError.
        return SingleMap(api.startCallRecovery(callRecovery), CallResultMapper)
    }

    override fun confirmRecovery(
        confirmable: RecoveryConfirmable,
        code: String
    ): SingleMap<RecoveryApi.LoginResponse, RecoveryToken> {
        // Both ids come from the RecoveryConfirmable the caller passes in, so the caller must
        // already hold one from an earlier recovery start.
        val confirmRequest = RecoveryApi.ConfirmRecoveryRequest(confirmable.smsCodeId, code)
        return SingleMap(api.confirmRecovery(confirmable.recoverPasswordRequestId, confirmRequest),
            ConfirmResultMapper
        )
    }

    override fun requestRecovery(
        userIdentifier: UserIdentifier,
        appInfo: DeviceInfo
    ): SingleMap<RecoveryApi.RecoveryResponse, RecoveryUserState> {
        val recoveryRequest = RecoveryApi.RecoveryRequest(
            appInfo.manufacturer, appInfo.deviceModel, appInfo.brand,
            userIdentifier.login,
            userIdentifier.cardNumber, userIdentifier.accountNumber
        )
        // If the response has no session object, the mapper throws, and that surfaces as an error
        // of the returned Single.
        return SingleMap(api.startRecovery(recoveryRequest), RecoveryResponseMapper(this))    }
}
