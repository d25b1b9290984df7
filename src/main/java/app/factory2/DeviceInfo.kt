package app.factory2

class DeviceInfo(deviceModel: String, brand: String?, manufacturer: String?, osVersion : String?) {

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
