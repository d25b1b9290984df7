package app.sbp.error

import com.google.gson.annotations.SerializedName

/**
 * Gson target for share text, read from either the SBPShareText key or the sbpShareText key.
 */
class SbpShareText {
    @SerializedName("SBPShareText", alternate = ["sbpShareText"])
    var sbpShareText: String? = null
}
