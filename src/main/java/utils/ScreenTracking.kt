/*
 * The screen analytics: each screen event goes to the metrics SDK and to the log, through
 * ViewUtils.sendEvent.
 */
package utils

import android.content.Context

fun trackScreen(context: Context, screenName: String, action: String? = null, params: Map<String, Any>? = null) =
    ViewUtils.sendEvent(context, screenName, action, params)
