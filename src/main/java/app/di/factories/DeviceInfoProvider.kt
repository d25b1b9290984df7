/*
 * Builds a DeviceInfo by zipping the client id load and the push token load, each wrapped by
 * StateMapping.toLoadState. Hardware fields are read from Build at combine time.
 */
package app.di.factories

import android.os.Build
import app.factory2.AuthToken
import app.factory2.ChangeLimitRepository
import app.factory2.ClientIdSource
import app.factory2.DeviceInfo
import app.factory2.TokenRepository
import app.livedata.Result
import app.livedata.StateMapping
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.core.Single

class DeviceInfoProvider(
    private val pushTokenProvider: TokenRepository,
    private val deviceIdProvider: ClientIdSource,
) : ChangeLimitRepository {

    override fun loadChangeLimit(): Single<DeviceInfo> {
        // Emits once both wrapped loads have emitted.
        return Single.zip(
            StateMapping.toLoadState(deviceIdProvider.loadClientId()),
            StateMapping.toLoadState(pushTokenProvider.getToken()),
            ClientInfoCombiner,
        )
    }

    private object ClientInfoCombiner : BiFunction<Result<*>, Result<*>, DeviceInfo> {
        override fun apply(deviceId: Result<*>, pushToken: Result<*>): DeviceInfo {
            // A Result that is not Success yields an empty deviceId or a null pushToken.
            // deviceModel joins manufacturer and model with a space, e.g. 'maker' and 'm1' give
            // 'maker m1'.
            return DeviceInfo(
                deviceModel = Build.MANUFACTURER + " " + Build.MODEL,
                brand = Build.BRAND,
                manufacturer = Build.MANUFACTURER,
                osVersion = Build.VERSION.RELEASE,
                deviceId = (deviceId as? Result.Success<*>)?.value as String? ?: "",
                pushToken = ((pushToken as? Result.Success<*>)?.value as AuthToken?)?.token,
            )
        }
    }
}
