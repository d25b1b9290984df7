/*
 * Events to the screen: start signing with an id, or retry.
 */
package ru.raldeto.businessmobile.melrozo.impl.document.view

sealed class SigningEvent {
    class StartSigningEvent(val signId: String) : SigningEvent()
    object RetryEvent : SigningEvent()
}
