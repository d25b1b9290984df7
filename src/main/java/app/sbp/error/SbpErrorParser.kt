package app.sbp.error

/**
 * Extracts the SBP error detail or share text from nullable raw strings; either result may be
 * null.
 */
interface SbpErrorParser {
    fun parseSbpErrorDetails(errorDetails: String?): String?
    fun parseSbpShareText(shareText: String?): String?
}
