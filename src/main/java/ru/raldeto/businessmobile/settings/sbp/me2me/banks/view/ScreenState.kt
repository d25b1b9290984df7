package ru.raldeto.businessmobile.settings.sbp.me2me.banks.view

import app.limits.model.SelectableItem

sealed class ScreenState {
    object LoadingState : ScreenState()

    /**
     * Holds the list after it has been sorted.
     */
    class LoadedState(val data: ArrayList<SelectableItem>) : ScreenState()

    class NoMatchState(val searchErrorMessage: String) : ScreenState()

    /**
     * A null message is shown as the generic loading error.
     */
    class ErrorState(val message: String?) : ScreenState()
}
