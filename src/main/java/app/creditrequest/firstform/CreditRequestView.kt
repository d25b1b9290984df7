/*
 * Screen contract for a credit request step: it turns progress on and off, opens dialogs that
 * return a Completable, and shows messages. It also sets per-field visibility, shows steps and
 * results, and sets the title and enabled state.
 */
package app.creditrequest.firstform

import io.reactivex.rxjava3.core.Completable
import app.cells.CellDesignType
import app.cells.CellModel
import app.cells.CellParams
import app.cells.CellState
import app.cells.DocumentRef

interface CreditRequestView {

    fun showProgress()

    fun hideProgress()

    fun createDialog(confirmation: DocumentRef): Completable

    fun showMessage(designType: CellDesignType)

    fun showField(field: CellModel, isVisible: String)

    fun showStep(data: CellParams)

    fun showResult(param: String, params: CellState)

    fun setTitle(title: String)

    fun setEnabled(enabled: Boolean)
}
