/*
 * Wraps the Context through which PlainPushContent reads its strings.
 */
package app.notification2

import android.content.Context

class PushContext(val context: Context)
