/*
 * Declares a type built from a Context; it keeps no members.
 */
package app.di.factories

import android.content.Context

class ContextHolder(context: Context)
