package app.creditrequest.firstform

import app.cells.CellDesignType
import app.cells.CellModel
import app.cells.CellState
import app.cells.DocumentRef
import io.reactivex.rxjava3.core.Completable
import ui.binding.StatefulField
import ui.binding.UploadInputViewModel

/**
 * The presenter completes dialogs, binds fields and submits steps for the form.
 */
interface CreditRequestPresenter {
    fun createDialog(data: DocumentRef): Completable

    fun showMessage(designType: CellDesignType)

    fun setTitle(title: String)

    /**
     * Field values are returned untyped, so callers must cast them.
     */
    fun getFieldValue(field: CellModel): Any?

    fun bindField(fieldView: StatefulField, field: CellModel)

    fun updateField(field: CellModel, isVisible: Boolean)

    fun submitStep(disposable: UploadInputViewModel, metadata: CellState)
}
