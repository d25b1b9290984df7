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

    /**
     * A tap on a text input field's row (GuideLayoutBinding): [bindField] opens the cell's picker,
     * whose result comes back to the field's setState.
     */
    fun onFieldClicked(field: StatefulField, cell: CellModel) = bindField(field, cell)

    /** A tap on a company select field (StatusBannerBinding): as [onFieldClicked]. */
    fun onClick(field: StatefulField, cell: CellModel) = bindField(field, cell)
}
