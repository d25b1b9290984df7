/*
 * Gson body carrying one log text; Gson leaves out a null log unless null serialization is
 * enabled.
 */
package device.report

import com.google.gson.annotations.SerializedName

class LogRequest(
        @SerializedName("log")
        private val log: String?
)
