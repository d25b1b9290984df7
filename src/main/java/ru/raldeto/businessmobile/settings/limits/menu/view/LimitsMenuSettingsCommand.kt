/*
 * Commands the view model sends its screen: start confirmation, navigate onward with the request,
 * or show an error.
 */
package ru.raldeto.businessmobile.settings.limits.menu.view

import app.transfer.limit.ChangeLimitRequest
import app.identifier.CreateId

sealed class LimitsMenuSettingsCommand {
    class ShowConfirmation(
        val data: CreateId
    ) : LimitsMenuSettingsCommand()

    class OpenGallaLia(val args: ChangeLimitRequest) : LimitsMenuSettingsCommand()

    class ShowError(val errorMessage: String?) : LimitsMenuSettingsCommand()
}
