/*
 * Defines the one-off events the confirmation view model sends to its fragment.
 */
package ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view

sealed class ViewEvent {
    object Dismiss : ViewEvent()
}
