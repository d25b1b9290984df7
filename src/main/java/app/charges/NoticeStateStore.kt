/*
 * Tracks for each settings section whether a notice is needed and publishes that as a Boolean on
 * one behavior subject per section. A section needs a notice when it is enabled and has not been
 * opened yet. Each openSection or setSectionEnabled call updates its map and re-emits that
 * section's value. A new login clears every shown mark and re-emits all sections, so enabled
 * sections show their notice again.
 */
package app.charges

import app.factory2.SessionManager
import app.factory2.SettingsRouter
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.HashMap

class NoticeStateStore(authManager: SessionManager) : SettingsRouter {

    private val shown = HashMap<SettingsRouter.SettingsSection, Boolean>()
    private val enabled = HashMap<SettingsRouter.SettingsSection, Boolean>()
    private val subjects = HashMap<SettingsRouter.SettingsSection, BehaviorSubject<Boolean>>()

    /**
     * Emits false for every section up front, so each route has a value before anything is
     * enabled.
     */
    init {
        for (section in SettingsRouter.SettingsSection.values()) {
            emitState(section)
        }

        authManager.sessionEvents.subscribe { sessionEvent ->
            if (sessionEvent === SessionManager.SessionEvent.NewLogIn) {
                shown.clear()
                for (section in SettingsRouter.SettingsSection.values()) {
                    emitState(section)
                }
            }
        }
    }

    override fun openSection(section: SettingsRouter.SettingsSection) {
        shown[section] = true
        emitState(section)
    }

    override fun setSectionEnabled(section: SettingsRouter.SettingsSection, isEnabled: Boolean) {
        enabled[section] = isEnabled
        emitState(section)
    }

    override fun createSectionRoute(section: SettingsRouter.SettingsSection): BehaviorSubject<Boolean> {
        // Returns the same subject that emitState uses, creating it if absent, so a route taken at
        // any time shares that section's latest value.
        val subject = subjects.getOrPut(section) { BehaviorSubject.create() }
        subjects[section] = subject
        return subject
    }

    private fun emitState(section: SettingsRouter.SettingsSection) {
        val subject = subjects.getOrPut(section) { BehaviorSubject.create() }
        subjects[section] = subject

        val enabledSection = enabled[section] ?: false
        val shownSection = shown[section] ?: false
        val needNotice = enabledSection && !shownSection

        subject.onNext(needNotice)
    }
}
