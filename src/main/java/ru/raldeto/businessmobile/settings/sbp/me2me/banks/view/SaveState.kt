package ru.raldeto.businessmobile.settings.sbp.me2me.banks.view

/**
 * The fragment shows progress only for Saving.
 */
sealed class SaveState {
    object Idle : SaveState()

    object Saving : SaveState()

    object Saved : SaveState()

    /**
     * The names the view model gives the save's states ([ActionState]). A failed save goes back to
     * idle, so it can be tried again (a guess: the failure itself is shown by the error event).
     */
    companion object {
        val Loading: SaveState
            get() = Saving

        val Completed: SaveState
            get() = Saved

        val Error: SaveState
            get() = Idle
    }
}

/** The save state under the name the bank list's view model gives it. */
typealias ActionState = SaveState
