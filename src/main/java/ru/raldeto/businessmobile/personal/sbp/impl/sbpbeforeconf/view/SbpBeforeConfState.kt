/*
 * Screen states are idle, loading, or failed with a message string; only FailedState holds data.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view

sealed class SbpBeforeConfState {
    object IdleState : SbpBeforeConfState()

    object LoadingState : SbpBeforeConfState()

    class FailedState(
        val message: String
    ) : SbpBeforeConfState()
}
