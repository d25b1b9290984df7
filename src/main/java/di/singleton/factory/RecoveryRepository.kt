/*
 * Password-recovery contract in which three methods expose their concrete RxJava operator types,
 * so changing a pipeline's shape changes this interface.
 */
package di.singleton.factory

import app.factory2.DeviceInfo
interface RecoveryRepository {
    /**
     * Device info is loaded first, then the new password is sent with it.
     */
    fun requestRecovery(
        login: String?,
        recoveryId: String?,
        smsCodeId: String?
    ): io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable<DeviceInfo>

    fun cancelRecovery()

    fun verifyRecoveryCode(confirmable: RecoveryConfirmable, code: String): io.reactivex.rxjava3.core.Single<RecoveryToken>

    /**
     * Upstream is DeviceInfo, and the result is a Success or Failure carrying the login and
     * recoveryId.
     */
    fun checkRecoveryStatus(login: String?, recoveryId: String?): io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<DeviceInfo, RecoveryResult>

    fun fetchRecoveryStatus(userIdentifier: UserIdentifier): io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<RecoveryUserState>
}
