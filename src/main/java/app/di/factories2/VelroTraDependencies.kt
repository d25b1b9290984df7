/*
 * Dependency contract that exposes one SettingsInfo through getComponent.
 */
package app.di.factories2

import app.settings.SettingsInfo

interface VelroTraDependencies {

    fun getComponent(): SettingsInfo
}
