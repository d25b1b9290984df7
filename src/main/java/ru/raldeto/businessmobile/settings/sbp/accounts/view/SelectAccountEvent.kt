/*
 * Outcomes sent to the screen: a failure with an optional message, or the settings returned after
 * saving.
 */
package ru.raldeto.businessmobile.settings.sbp.accounts.view

import app.settings.SettingsInfo

sealed class SelectAccountEvent {
    class ErrorEvent(val errorMessage: String?) : SelectAccountEvent() {
    }

    class SettingsUpdatedEvent(val updatedSettings: SettingsInfo) : SelectAccountEvent() {
    }
}
