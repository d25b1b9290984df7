/*
 * Code-check state: Loading at start, Idle while a check runs, then Success or Error.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

import app.confirm.model.ConfirmationRecord

sealed class ViewState {
    object Idle : ViewState()
    object Loading : ViewState()
    class Success(data: ConfirmationRecord) : ViewState()
    class Error(val message: String?) : ViewState()
}
