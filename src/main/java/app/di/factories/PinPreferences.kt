/*
 * Reads and writes login-related flags and strings in DefaultPreferences, one key per call, with
 * writes applied asynchronously. Setters and getters pair by key: setLanguage stores PIN, which
 * getToken reads, and setToken stores LOGIN, which getLanguage reads.
 */
package app.di.factories

import android.content.Context
import app.factory2.PreferencesStore
import preferences.DefaultPreferences

class PinPreferences(
    private val context: Context,
) : PreferencesStore {

    /**
     * Sets the SHOW_NEWFEATURES key to false; isDarkThemeEnabled reads that key and defaults to
     * true when it was never written.
     */
    override fun clear() {
        val edit = DefaultPreferences.get(context).edit()
        edit.putBoolean("SHOW_NEWFEATURES_5.2.0701", false)
        edit.apply()
    }

    override fun isDarkThemeEnabled(): Boolean {
        return DefaultPreferences.get(context).getBoolean("SHOW_NEWFEATURES_5.2.0701", true)
    }

    /**
     * Reads the key setNotificationsEnabled writes; absent means false.
     */
    override fun isNotificationsEnabled(): Boolean {
        return DefaultPreferences.get(context).getBoolean("FINGERPRINT_AUTHORIZATION_FLAG", false)
    }

    override fun setLanguage(token: String?) {
        val edit = DefaultPreferences.get(context).edit()
        edit.putString("PIN", token)
        edit.apply()
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        val edit = DefaultPreferences.get(context).edit()
        edit.putBoolean("FINGERPRINT_AUTHORIZATION_FLAG", enabled)
        edit.apply()
    }

    override fun getLanguage(): String? {
        return DefaultPreferences.get(context).getString("LOGIN", null)
    }

    override fun getToken(): String? {
        return DefaultPreferences.get(context).getString("PIN", null)
    }

    /**
     * Reads the key setBiometricEnabled writes; absent means false.
     */
    override fun isBiometricEnabled(): Boolean {
        return DefaultPreferences.get(context).getBoolean("PIN_AUTHORIZATION_FLAG", false)
    }

    override fun setToken(login: String) {
        val edit = DefaultPreferences.get(context).edit()
        edit.putString("LOGIN", login)
        edit.apply()
    }

    override fun setBiometricEnabled(enabled: Boolean) {
        val edit = DefaultPreferences.get(context).edit()
        edit.putBoolean("PIN_AUTHORIZATION_FLAG", enabled)
        edit.apply()
    }
}
