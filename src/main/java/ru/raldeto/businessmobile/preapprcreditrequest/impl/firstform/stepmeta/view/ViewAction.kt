/*
 * One-shot commands that the form view model emits to its screen. Some carry the cell to show,
 * ErrorAction carries an optional message, and the rest are parameterless signals.
 */
package ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view

import app.cells.CardCell
import app.cells.FileCell
import app.cells.ListCell

sealed class ViewAction {
    object CloseAction: ViewAction()

    object NavigateBackAction: ViewAction()

    class CellAction(val cell:CardCell): ViewAction()

    class LinkCellAction(val cell:FileCell): ViewAction()

    class DocumentCellAction(val cell:ListCell): ViewAction()

    object SubmitAction: ViewAction()

    /**
     * The message is null when the failure was not a ServiceError.
     */
    class ErrorAction(val message: String?): ViewAction() {
        /** The fragment's name for [message]: the final screen's title. */
        val title: String? get() = message
    }

    object ShowDataAction: ViewAction()

    object RetryAction: ViewAction()

    object ReloadAction: ViewAction()
}
