/*
 * Gson request body describing a device; each private field is written under the JSON key in its
 * SerializedName, and all five are non-null Strings.
 */
package device.report

import com.google.gson.annotations.SerializedName

class DeviceInfo(
        @SerializedName("version")
        private val version: String,
        @SerializedName("platform")
        private val platform: String,
        @SerializedName("deviceId")
        private val deviceId: String,
        @SerializedName("deviceModel")
        private val deviceModel: String,
        @SerializedName("deviceSystemVersion")
        private val deviceSystemVersion: String
)
