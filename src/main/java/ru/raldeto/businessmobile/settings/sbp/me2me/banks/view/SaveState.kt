package ru.raldeto.businessmobile.settings.sbp.me2me.banks.view

/**
 * The fragment shows progress only for Saving.
 */
sealed class SaveState {
    object Idle : SaveState()

    object Saving : SaveState()

    object Saved : SaveState()
}
