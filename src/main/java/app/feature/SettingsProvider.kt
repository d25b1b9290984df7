/*
 * Contract handing out the biometric component used for settings.
 */
package app.feature

import app.di3.BiometricComponent

interface SettingsProvider {
    fun getSettings(): BiometricComponent
}
