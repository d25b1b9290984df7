/*
 * Rename call outcome: loading, success with a ScreenState, or failure with optional message.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.info.view

import app.screens.ScreenState

sealed class RenameResult {
    object Loading : RenameResult()

    class Success(val data: ScreenState) : RenameResult()

    class Failure(val message: String?) : RenameResult()
}
