/*
 * Commands the confirmation view model emits to its dialog: close the dialog, show an error, or
 * deliver updated settings.
 */
package ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view

import app.settings.SettingsInfo

sealed class ConfirmCommand {


    object CloseCommand : ConfirmCommand()


    class ShowErrorCommand(val message: String?) : ConfirmCommand()
    class SettingsUpdatedCommand(val updatedSettings: SettingsInfo) : ConfirmCommand()
}
