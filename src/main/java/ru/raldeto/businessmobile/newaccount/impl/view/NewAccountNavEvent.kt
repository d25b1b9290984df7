/*
 * Navigation events for the new-account screen: go to a confirmation stage, show a text message,
 * or close the screen.
 */
package ru.raldeto.businessmobile.newaccount.impl.view

import confirmation7.ConfirmationStage

internal sealed class NewAccountNavEvent {
    class NavigateToStage(val stage: ConfirmationStage) : NewAccountNavEvent()
    class ShowMessage(val message: String) : NewAccountNavEvent()
    object Dismiss : NewAccountNavEvent()
}
