package ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view

/**
 * The message the pre-confirmation screen shows: a failed load that can be retried, or no data.
 */
enum class SbpMessageType {
    ACTION_RETRY,
    ACTION_FINISH
}
