/*
 * Four states of the signing dialog; only the error state carries a message, which may be null.
 */
package ru.raldeto.businessmobile.melrozo.impl.document.view

sealed class DialogState {
    object IdleDialogState : DialogState()
    object SuccessDialogState : DialogState()
    object LoadingDialogState : DialogState()
    class ErrorDialogState(val errorMessage: String?) : DialogState()
}
