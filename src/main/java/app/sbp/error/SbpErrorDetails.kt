package app.sbp.error

import com.google.gson.annotations.SerializedName

/**
 * Gson target for error details, read from either the SBPErrorDetails key or the sbpErrorDetails
 * key.
 */
class SbpErrorDetails {
    @SerializedName("SBPErrorDetails", alternate = ["sbpErrorDetails"])
    var sbpErrorDetails: String? = null
}
