package app.factory2

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Each section has its own router and can be enabled or disabled on its own.
 */
interface SettingsRouter {

    fun getSectionRouter(section: SettingsSection): BehaviorSubject<*>

    fun setEnabled(section: SettingsSection, enabled: Boolean)

    fun navigateToSection(section: SettingsSection)

    enum class SettingsSection {
        Charges, Notifications, Settings
    }
}
