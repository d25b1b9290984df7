/*
 * States of the notification screen: loading, an error with an optional message, or loaded data.
 */
package ru.raldeto.businessmobile.clientnotifications.impl.notification.view

import infodialog.InfoDialogData

sealed class ViewState {

    object Loading : ViewState()
    class Error(val message: String?) : ViewState()
    class Content(val data: InfoDialogData) : ViewState()
}
