/*
 * Save progress of the limits menu; the screen only checks for Loading and shows it as busy.
 */
package ru.raldeto.businessmobile.settings.limits.menu.view

sealed class LimitsMenuSettingsState {
    object Success : LimitsMenuSettingsState()
    object Error : LimitsMenuSettingsState()
    object Idle : LimitsMenuSettingsState()
    object Loading : LimitsMenuSettingsState()
}
