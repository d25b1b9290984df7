package ru.raldeto.businessmobile.minerel.impl.agreement.view

/**
 * State of the agreement submit: Confirmed while it runs, then Success, or Error with the server's
 * text when it gave one.
 */
sealed class ConfirmState {
    object Confirmed : ConfirmState()
    object Success : ConfirmState()
    class Error(val text: String?) : ConfirmState()
}
