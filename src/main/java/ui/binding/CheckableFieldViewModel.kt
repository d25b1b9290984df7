/*
 * Connects a SwitchCell to a data-bound switch row. checkedState starts from the cell's isChecked
 * value. Once the model is attached to a lifecycle, each change is written back into the cell and
 * reported to the CreditRequestPresenter through updateField. Changes delivered by the observer
 * skip auto-scroll, while losing focus asks for it.
 */
package ui.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.cells.SwitchCell
import app.creditrequest.firstform.CreditRequestPresenter
import app.util.AppUtils

class CheckableFieldViewModel(val cellParams: SwitchCell, private val client: CreditRequestPresenter)
    : BaseFieldViewModel(type = cellParams.cellType) {

    override fun onAttach(lifecycleOwner: LifecycleOwner) {
        // When the owner starts, LiveData first delivers the current value; this still matches the
        // cell, so applyChecked makes no presenter call.
        checkedState.observe(lifecycleOwner) { applyChecked(false) }
    }

    override fun onDetach(lifecycleOwner: LifecycleOwner) {
        checkedState.removeObservers(lifecycleOwner)
    }

    override fun onFocusLost() {
        applyChecked()
    }

    private fun applyChecked(autoScroll: Boolean = true) {
        val checked = checkedState.value == true
        // Only a real difference reaches updateField, so values the observer replays unchanged
        // cause no redundant updates.
        if (checkedState.value != cellParams.isChecked) {
            cellParams.isSwitchEnabled = checkedState.value == true
            cellParams.isChecked = checked
            client.updateField(cellParams, autoScroll)
        }
    }

    @JvmField
    val enabledFlag: Boolean = cellParams.isVisible

    val title = cellParams.cellName

    @JvmField
    val checkedState = MutableLiveData(cellParams.isChecked)

    @JvmField
    val itemsLazy = lazy { cellParams.options?.let { AppUtils.buildFormattedText(it, null) } }

}
