/*
 * Holds one Android Context as a read-only property.
 */
package app.notification2

import android.content.Context

class PushContext2(val context: Context) {
}
