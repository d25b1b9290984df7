/*
 * Routes between settings sections, creating a Boolean BehaviorSubject per section, toggling a
 * section's enabled flag and opening it.
 */
package app.factory2

import io.reactivex.rxjava3.subjects.BehaviorSubject

interface SettingsRouter {

    fun createSectionRoute(section: SettingsSection): BehaviorSubject<Boolean>

    fun setSectionEnabled(section: SettingsSection, isEnabled: Boolean)

    fun openSection(section: SettingsSection)

    enum class SettingsSection {
        Charges, Notifications, Settings
    }
}
