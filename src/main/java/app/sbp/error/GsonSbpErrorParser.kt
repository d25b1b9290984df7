/*
 * Reads one string field from a JSON payload with a new Gson per call. Null input gives null, and
 * Gson throws on malformed JSON.
 */
package app.sbp.error

import com.google.gson.Gson

class GsonSbpErrorParser : SbpErrorParser {

    override fun parseSbpErrorDetails(errorDetails: String?): String? {
        return errorDetails?.let { Gson().fromJson(it, SbpErrorDetails::class.java).sbpErrorDetails }
    }

    override fun parseSbpShareText(shareText: String?) : String? {
        return shareText?.let { Gson().fromJson(it, SbpShareText::class.java).sbpShareText }
    }

}
