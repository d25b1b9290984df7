/*
 * Defines the screen states: a loaded ConfirmationRecord, an error with an optional message, or
 * loading in progress.
 */
package ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view

import app.confirm.model.ConfirmationRecord

sealed class ViewState {
    class Success(val data: ConfirmationRecord) : ViewState()

    /**
     * A null message makes the fragment show the generic server error string.
     */
    class Error(val errorMessage: String?) : ViewState()

    object Loading : ViewState()
}
