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

    /**
     * The names the view model gives the list's states ([BanksState]): loading, the banks found
     * (the whole list or the query's matches) and no bank matching the query.
     */
    companion object {
        val Loading: ScreenState
            get() = LoadingState

        fun Found(banks: ArrayList<SelectableItem>): ScreenState = LoadedState(banks)

        fun NotFound(query: String): ScreenState = NoMatchState(query)
    }
}

/** The view state under the name the bank list's view model interface gives it. */
typealias BanksViewState = ScreenState

/** The list state under the name the bank list's view model gives it. */
typealias BanksState = ScreenState
