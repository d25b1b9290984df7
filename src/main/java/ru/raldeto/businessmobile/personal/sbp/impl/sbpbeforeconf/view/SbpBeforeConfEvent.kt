package ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view

import confirmation.ConfirmationResult

/**
 * One-off events of the pre-confirmation screen.
 */
sealed class SbpBeforeConfEvent {
    class SbpDataEvent(
        val sbpData: ConfirmationResult
    ) : SbpBeforeConfEvent()

    object RetryEvent : SbpBeforeConfEvent()

    /**
     * messageType is always 1 for every instance.
     */
    class ShowMessageEvent : SbpBeforeConfEvent() {
        val messageType = 1
    }
}
