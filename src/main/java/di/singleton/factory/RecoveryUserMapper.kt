package di.singleton.factory

import app.torsafen.ioMainSingle
import app.factory2.DeviceInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Maps loaded device info to the remote recovery user lookup for the given identifier.
 */
internal class RecoveryUserMapper( r: RecoveryRepositoryImpl,  private val login:  UserIdentifier) :
    Function<DeviceInfo, Single<RecoveryUserState>> {
    private val r: RecoveryRepositoryImpl

    init {
        this.r = r
    }

    @Throws(Exception::class)
    override fun apply(deviceInfo: DeviceInfo): Single<RecoveryUserState> {
        return ioMainSingle(r.remoteSource.requestRecovery(login, deviceInfo))
    }
}
