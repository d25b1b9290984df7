package formatting

import u4.AppUtils

/**
 * Countdown texts of the confirmation screens: a number of seconds as "mm:ss", or "h:mm:ss" from an
 * hour on (u4.AppUtils.formatDuration); no countdown gives an empty text.
 */
object TimeFormatter {
    @JvmStatic
    fun formatDuration(seconds: Long?): String = seconds?.let { AppUtils.formatDuration(it) } ?: ""
}
