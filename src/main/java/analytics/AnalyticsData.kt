package analytics

import android.content.Context
import labels.errorEventLabel

/**
 * The data a credit request step reports with its screen for the step's event code: the code's
 * label (labels.errorEventLabel, as the third step reports it) under the key "event" (the key is a
 * guess: no file names it).
 */
fun toAnalyticsData(context: Context, code: Int): Map<String, Any?> = mapOf("event" to errorEventLabel(context, code))
