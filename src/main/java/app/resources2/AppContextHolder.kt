/*
 * Holds a single Android Context, exposed to Java as a public field.
 */
package app.resources2

import android.content.Context

class AppContextHolder(@JvmField val context: Context)
