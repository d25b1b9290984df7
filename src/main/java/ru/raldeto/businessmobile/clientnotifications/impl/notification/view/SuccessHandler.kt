package ru.raldeto.businessmobile.clientnotifications.impl.notification.view

import infodialog.InfoDialogData

internal class SuccessHandler(
    private val viewModel: ClientNotificationViewModelImpl
) : (InfoDialogData) -> Unit {

    override fun invoke(info: InfoDialogData) {
        // The loaded data replaces the loading state and ends the in-progress guard in onCreate.
        viewModel.mutableState.setValue(ViewState.Content(info))
    }
}
