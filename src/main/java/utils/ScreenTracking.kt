/*
 * Stand-in for the screen analytics: the metrics SDK is in the build but never activated, and its
 * reportEvent throws until it is, so each screen event is written to the log.
 */
package utils

import android.content.Context
import android.util.Log

fun trackScreen(context: Context, screenName: String, action: String? = null, params: Map<String, Any>? = null) {
    Log.i("Analytics", "screen=$screenName action=$action params=$params from=${context.javaClass.simpleName}")
}
