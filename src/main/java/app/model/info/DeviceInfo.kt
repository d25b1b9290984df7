package app.model.info

/**
 * Plain holder of device and build details; every field is required and non-null.
 */
class DeviceInfo(
    val version: String,
    val platform: String,
    val deviceId: String,
    val deviceModel: String,
    val deviceSystemVersion: String
)
