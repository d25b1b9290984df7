/*
 * flatMap step that requests recovery for a UserIdentifier once DeviceInfo is loaded, wrapping the
 * call in ioMainSingle.
 */
package di.singleton.factory

import app.torsafen.ioMainSingle
import app.factory2.DeviceInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * The UserIdentifier is held under the name login and passed to requestRecovery unchanged.
 */
internal class RecoveryUserMapper( repository: RecoveryRepositoryImpl,  private val login:  UserIdentifier) :
    Function<DeviceInfo, Single<RecoveryUserState>> {
    private val repository: RecoveryRepositoryImpl

    init {
        this.repository = repository
    }

    @Throws(Exception::class)
    override fun apply(deviceInfo: DeviceInfo): Single<RecoveryUserState> {
        return ioMainSingle(repository.remoteSource.requestRecovery(login, deviceInfo))
    }
}
