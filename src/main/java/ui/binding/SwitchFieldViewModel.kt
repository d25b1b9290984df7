/*
 * Binds a ToggleCell to a switch and writes changes of the checked value back to the cell,
 * notifying the presenter only when the value differs from the cell's isOn. Changes seen while
 * attached validate non-interactively; focus loss validates interactively.
 */
package ui.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.cells.ToggleCell
import app.creditrequest.firstform.CreditRequestPresenter

internal class SwitchFieldViewModel(
    private val cell: ToggleCell,
    private val client: CreditRequestPresenter
) : BaseFieldViewModel(cell.cellType) {

    @JvmField
    val checked = MutableLiveData(cell.isOn)
    @JvmField
    val enabled: Boolean = cell.isVisible
    @JvmField
    val description: String = cell.cellName

    override fun onAttach(lifecycleOwner: LifecycleOwner) {
        checked.observe(lifecycleOwner) { validate(false) }
    }

    override fun onDetach(lifecycleOwner: LifecycleOwner) {
        checked.removeObservers(lifecycleOwner)
    }

    override fun onFocusLost() {
        validate(true)
    }

    private fun validate(interactive: Boolean) {
        if (cell.isRequired) {
            if (checked.value != cell.isOn) {
                // A required switch is valid only when on; a null checked value is stored as off.
                cell.isValid = checked.value == true
                cell.isOn = checked.value ?: false
                client.updateField(cell, interactive)
            }
        } else {
            if (checked.value != cell.isOn) {
                cell.isValid = true
                cell.isOn = checked.value ?: false
                client.updateField(cell, interactive)
            }
        }
    }
}
