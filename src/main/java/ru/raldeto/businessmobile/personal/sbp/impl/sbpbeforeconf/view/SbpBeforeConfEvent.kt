/*
 * A closed set of events for the pre-confirmation screen; SbpDataEvent carries the confirmation
 * result and RetryEvent carries nothing.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view

import result.ConfirmationResult

sealed class SbpBeforeConfEvent {
    /**
     * ResultHandler emits this event, together with the commission update.
     */
    class SbpDataEvent(
        val sbpData: ConfirmationResult
    ) : SbpBeforeConfEvent()

    object RetryEvent : SbpBeforeConfEvent()

    /**
     * messageType is ACTION_RETRY unless another is given.
     */
    class ShowMessageEvent(
        val messageType: SbpMessageType = SbpMessageType.ACTION_RETRY
    ) : SbpBeforeConfEvent()
}
