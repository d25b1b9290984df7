/*
 * One-off commands the view model posts for the fragment's command handler.
 */
package ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view

sealed class ViewEvent {
    object NavigateToDataEvent : ViewEvent()

    object CloseEvent : ViewEvent()
}
