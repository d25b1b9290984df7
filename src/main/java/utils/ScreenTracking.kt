/*
 * Stand-in for the screen analytics: the metrics services that the app reports screens to can't be
 * had here, so each screen event is written to the log.
 */
package utils

import android.content.Context
import android.util.Log

fun trackScreen(context: Context, screenName: String, action: String? = null, params: Map<String, Any>? = null) {
    Log.i("Analytics", "screen=$screenName action=$action params=$params from=${context.javaClass.simpleName}")
}
