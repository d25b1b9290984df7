/*
 * Connects a BooleanCell to a switch row. checkedState starts from the cell's value. While
 * attached, each change is copied into the cell and sent to the CreditRequestPresenter, with
 * auto-scroll only when focus loss triggers it.
 */
package ui.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.cells.BooleanCell
import app.creditrequest.firstform.CreditRequestPresenter

class SwitchItemViewModel(val cellParams: BooleanCell, private val client: CreditRequestPresenter)
    : BaseFieldViewModel(type = cellParams.type) {

    override fun onAttach(lifecycleOwner: LifecycleOwner) {
        checkedState.observe(lifecycleOwner) { applyChecked(false) }
    }

    override fun onDetach(lifecycleOwner: LifecycleOwner) {
        checkedState.removeObservers(lifecycleOwner)
    }

    override fun onFocusLost() {
        applyChecked()
    }

    private fun applyChecked(autoScroll: Boolean = true) {
        // Validity is updated on every call, even when nothing changed; the cell is valid only
        // while the switch is checked.
        cellParams.valid = checkedState.value == true
        if (checkedState.value != cellParams.value) {
            // A null state is stored as false.
            cellParams.value = checkedState.value ?: false

            client.updateField(cellParams, autoScroll)
        }
    }

    @JvmField val title = cellParams.name
    @JvmField val checkedState = MutableLiveData(cellParams.value)
    @JvmField val enabledFlag: Boolean = cellParams.isEnabled
}
