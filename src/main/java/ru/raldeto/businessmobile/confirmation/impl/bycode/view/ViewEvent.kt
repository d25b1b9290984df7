/*
 * One-off commands; ErrorHandler sends BlockedEvent for error code 4.
 */
package ru.raldeto.businessmobile.confirmation.impl.bycode.view

sealed class ViewEvent {
    object BlockedEvent : ViewEvent()
}
