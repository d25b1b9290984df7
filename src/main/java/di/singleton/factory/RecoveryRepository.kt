package di.singleton.factory

import app.factory2.DeviceInfo
import fb.SingleDoOnSuccess
import fb.SingleFlatMap
import fb.SingleFlatMapCompletable
import sa.Single

interface RecoveryRepository {
    /**
     * Device info is loaded first, then the recovery request is sent with it.
     */
    fun requestRecovery(
        login: String?,
        recoveryId: String?,
        smsCodeId: String?
    ): SingleFlatMapCompletable<DeviceInfo>

    /**
     * Refreshes the session only when one exists.
     */
    fun cancelRecovery()

    fun verifyRecoveryCode(confirmable: RecoveryConfirmable, code: String): Single<RecoveryToken>

    fun checkRecoveryStatus(login: String?, recoveryId: String?): SingleFlatMap<DeviceInfo, RecoveryResult>

    fun fetchRecoveryStatus(userIdentifier: UserIdentifier): SingleDoOnSuccess<RecoveryUserState>
}
