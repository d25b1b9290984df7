/*
 * Rename flow events: show a possibly null message, dismiss, or retry.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.info.view

sealed class RenameEvent {
    class ShowMessage(val message: String?) : RenameEvent()

    object Dismiss : RenameEvent()

    object Retry : RenameEvent()
}
