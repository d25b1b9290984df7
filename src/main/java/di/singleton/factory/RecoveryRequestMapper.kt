package di.singleton.factory

import app.torsafen.ioMainCompletable
import app.factory2.DeviceInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Sends the new password (changePassword, with its confirmation) only after device info is loaded.
 */
internal class RecoveryRequestMapper(
    private val repository: RecoveryRepositoryImpl,
    private val login: String?,
    private val recoveryId: String?,
    private val smsCodeId: String?
) : Function<DeviceInfo, Completable> {
    @Throws(Exception::class)
    override fun apply(deviceInfo: DeviceInfo): Completable {
        return ioMainCompletable(
            repository.remoteSource.changePassword(login, recoveryId, smsCodeId, deviceInfo)
        )
    }
}
