/*
 * Supplies DeviceInfo asynchronously; subscribers receive one value or an error from the Single.
 */
package app.factory2

import io.reactivex.rxjava3.core.Single

interface DeviceInfoRepository {

    fun getDeviceInfo(): Single<DeviceInfo>
}
