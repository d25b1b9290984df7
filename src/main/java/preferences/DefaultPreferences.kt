/*
 * Gives the context's default shared preferences file, the one the framework's PreferenceManager
 * names for the app's package.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's default shared preferences file.
 */
object DefaultPreferences {

    /**
     * android.preference.PreferenceManager is deprecated, so the warning is silenced for this
     * call.
     */
    @Suppress("DEPRECATION")
    fun get(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
