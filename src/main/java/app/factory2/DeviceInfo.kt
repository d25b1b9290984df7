package app.factory2

/**
 * The app and device details that login, registration, recovery, SMS confirmation and error
 * reports send along; DeviceInfoProvider builds it from Build, the client id and the push token.
 */
class DeviceInfo(deviceModel: String, brand: String?, manufacturer: String?, osVersion : String?,
                 val deviceId: String, val pushToken: String?) {

    /**
     * Fixed string, not read from the package, so it must be edited by hand on each release.
     */
    val appVersion: String = "5.2.0701 50200701"
    val platform: String = "Android"
    /**
     * Only the model is required; brand, maker and OS version may be null.
     */
    val deviceModel: String = deviceModel
    val brand: String? = brand
    val manufacturer: String? = manufacturer
    val osVersion: String? = osVersion
}
