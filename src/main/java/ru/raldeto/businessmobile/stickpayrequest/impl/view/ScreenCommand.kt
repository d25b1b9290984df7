/*
 * One-off events the view model sends for the fragment to act on.
 */
package ru.raldeto.businessmobile.stickpayrequest.impl.view

sealed class ScreenCommand {
    class ShowErrorCommand(val errorMessage: String?) : ScreenCommand()

    object SuccessCommand : ScreenCommand()
}
