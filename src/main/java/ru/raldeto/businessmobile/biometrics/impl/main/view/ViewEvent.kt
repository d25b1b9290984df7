/*
 * Carries one-shot commands from the main biometrics view model; Back is its only one.
 */
package ru.raldeto.businessmobile.biometrics.impl.main.view

sealed class ViewEvent {
    object Back: ViewEvent()
}
