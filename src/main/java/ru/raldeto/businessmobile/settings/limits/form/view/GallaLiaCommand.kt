/*
 * One-off commands from the limits form view model: show an error, or start confirmation.
 */
package ru.raldeto.businessmobile.settings.limits.form.view

import app.confirmid.CreateIdRequest

sealed class GallaLiaCommand {
    class ErrorMessageCommand(
        val errorType: Int,
        val message: String?) : GallaLiaCommand()

    class ConfirmationCommand(val data: CreateIdRequest) : GallaLiaCommand()
}
