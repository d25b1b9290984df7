/*
 * flatMap step that turns loaded DeviceInfo into a call-back recovery request on the repository's
 * remoteSource.
 */
package di.singleton.factory

import app.torsafen.ioMainSingle
import app.factory2.DeviceInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Keeps login and recoveryId so the call-back recovery request can run once device info is available.
 */
internal class RecoveryStatusMapper( repository: RecoveryRepositoryImpl, login: String?, recoveryId: String?) :
    Function<DeviceInfo, Single<RecoveryResult>> {
    private val repository: RecoveryRepositoryImpl
    private val login: String?
    private val recoveryId: String?

    init {
        this.repository = repository
        this.login = login
        this.recoveryId = recoveryId
    }

    /**
     * Runs once per DeviceInfo emission. The stored login and recoveryId are passed as given,
     * nulls included, and ioMainSingle wraps the request.
     */
    @Throws(Exception::class)
    override fun apply(appInfo: DeviceInfo): Single<RecoveryResult> {
        return ioMainSingle(repository.remoteSource.requestCallRecovery(login, recoveryId, appInfo))
    }
}
