package app.factory2

import io.reactivex.rxjava3.core.Single

/**
 * Source of the device details (model, brand, maker, OS version) that login, recovery, password
 * change and error reports send along.
 */
interface ChangeLimitRepository {

    fun loadChangeLimit(): Single<DeviceInfo>
}
