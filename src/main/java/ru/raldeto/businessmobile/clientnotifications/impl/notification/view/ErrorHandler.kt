/*
 * Sets an Error state on failure, carrying the message only from a ServiceError; other throwables
 * give a null message.
 */
package ru.raldeto.businessmobile.clientnotifications.impl.notification.view

import app.message.ServiceError

internal class ErrorHandler(
    private val viewModel: ClientNotificationViewModelImpl
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        viewModel.mutableState.setValue(
            ViewState.Error((e as? ServiceError)?.errorMessage)
        )
    }
}
