/*
 * Holds one Android Context as its own dedicated wrapper type.
 */
package app.notification2

import android.content.Context

class ContextHolder(val context: Context)
