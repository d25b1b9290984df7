/*
 * Stores simple settings through setters and getters; getToken and getLanguage may return null,
 * and the dark theme has only a getter.
 */
package app.factory2

interface PreferencesStore {

    fun setToken(token: String)

    fun setNotificationsEnabled(enabled: Boolean)

    fun setBiometricEnabled(enabled: Boolean)

    fun isBiometricEnabled(): Boolean

    fun setLanguage(language: String?)

    fun getLanguage(): String?

    fun isDarkThemeEnabled(): Boolean

    fun getToken(): String?

    fun isNotificationsEnabled(): Boolean

    fun clear()
}
