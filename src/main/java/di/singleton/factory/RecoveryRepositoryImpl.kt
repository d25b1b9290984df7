/*
 * Implements password recovery. Three calls first load DeviceInfo from appInfoStore; a mapper
 * holding this repository and the arguments then calls remoteSource with it. The mappers read
 * remoteSource, errorMapper and cacheStore back from this instance, so those stay public.
 * fetchRecoveryStatus also writes the returned session to cacheStore on success.
 */
package di.singleton.factory

import app.torsafen.ioMainSingle
import app.factory2.ChangeLimitRepository
import app.factory2.DeviceInfo
import app.factory2.SessionManager
import app.factory2.StateSource
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import recovery.RecoveryService
import io.reactivex.rxjava3.core.Single

class RecoveryRepositoryImpl(
    remoteSource: RecoveryService,
    val appInfoStore: ChangeLimitRepository,
    val errorMapper: StateSource,
    val cacheStore: SessionManager
) : RecoveryRepository {

    /**
     * Declared as a property so the mapper classes can call it through the repository.
     */
    val remoteSource: RecoveryService = remoteSource
    override fun requestRecovery(
        login: kotlin.String?,
        recoveryId: kotlin.String?,
        smsCodeId: kotlin.String?
    ): SingleFlatMapCompletable<DeviceInfo> {
        return SingleFlatMapCompletable(
            appInfoStore.loadChangeLimit(),
            RecoveryRequestMapper(
                this,
                login,
                recoveryId,
                smsCodeId
            )
        )
    }

    override fun cancelRecovery() {
        if (cacheStore.session != null) {
            cacheStore.refreshSession()
        }
    }

    /**
     * Needs no DeviceInfo; the confirmable and code go straight to confirmRecovery.
     */
    override fun verifyRecoveryCode(
        confirmable: RecoveryConfirmable,
        code: kotlin.String
    ): Single<RecoveryToken> {
        return ioMainSingle(remoteSource.confirmRecovery(confirmable, code))
    }

    override fun checkRecoveryStatus(
        login: kotlin.String?,
        recoveryId: kotlin.String?
    ): SingleFlatMap<DeviceInfo, RecoveryResult> {
        return SingleFlatMap(
            appInfoStore.loadChangeLimit(),
            RecoveryStatusMapper(
                this,
                login,
                recoveryId
            )
        )
    }

    /**
     * doOnSuccess runs RecoveryCacheWriter before the state reaches the subscriber, so the session
     * is cached first. A failed device-info load skips both the request and the write.
     */
    override fun fetchRecoveryStatus(userIdentifier: UserIdentifier): SingleDoOnSuccess<RecoveryUserState> {
        return SingleDoOnSuccess(
            SingleFlatMap(
                appInfoStore.loadChangeLimit(),
                RecoveryUserMapper(
                    this,
                    userIdentifier
                )
            ),
            RecoveryCacheWriter(
                this
            )
        );
    }
}
