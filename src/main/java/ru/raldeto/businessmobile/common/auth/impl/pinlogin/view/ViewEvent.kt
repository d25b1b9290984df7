/*
 * Error events that the PIN login view model sends for the screen to show.
 */
package ru.raldeto.businessmobile.common.auth.impl.pinlogin.view

sealed class ViewEvent
{
    class ShowMessage(val message: String?) : ViewEvent()
    object ShowSslError : ViewEvent()
    object ShowGenericError : ViewEvent()
}
