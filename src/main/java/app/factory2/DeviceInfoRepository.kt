package app.factory2

import sa.Single

interface DeviceInfoRepository {

    /**
     * Delivers device details asynchronously as a single result.
     */
    fun getDeviceInfo(): Single<DeviceInfo>
}
