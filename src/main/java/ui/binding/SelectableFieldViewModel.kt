/*
 * Connects a NumberCell to a selectable row. selectedIndex starts from the cell's value, and
 * selectedValue turns it into a label through the cell's range. Once the model is attached, each
 * change is stored in the cell and pushed to the CreditRequestPresenter. Changes delivered by the
 * observer skip auto-scroll, while losing focus asks for it.
 */
package ui.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.cells.NumberCell
import app.creditrequest.firstform.CreditRequestPresenter

class SelectableFieldViewModel(val cellParams: NumberCell, private val client: CreditRequestPresenter)
    : BaseFieldViewModel(type = cellParams.type) {

    override fun onAttach(lifecycleOwner: LifecycleOwner) {
        selectedIndex.observe(lifecycleOwner) { applyChoice(false) }
    }

    override fun onDetach(lifecycleOwner: LifecycleOwner) {
        selectedIndex.removeObservers(lifecycleOwner)
    }

    override fun onFocusLost() {
        applyChoice()
    }

    private fun applyChoice(autoScroll: Boolean = true) {
        // A null selection also counts as a change. For example, with null against a cell value of
        // 5 the call goes ahead and stores cellParams.min.
        if (selectedIndex.value?.equals(cellParams.value) != true) {
            // The cell is marked valid on every applied change, whatever value was chosen.
            cellParams.valid = true

            cellParams.value = selectedIndex.value ?: cellParams.min
            client.updateField(cellParams, autoScroll)
        }
    }

    val title = cellParams.name

    val hint = cellParams.label

    val subtitle = cellParams.hint

    /**
     * These three are copied once at construction, so later changes to the cell are not reflected
     * in them.
     */
    val enabledFlag: Int = cellParams.min

    val selectedIndexFlag: Int = cellParams.max

    val itemCount: Int = cellParams.step

    /**
     * LiveData replays this initial value on observe, and applyChoice treats it as unchanged.
     */
    val selectedIndex = MutableLiveData(cellParams.value)

    val multiChoice: Boolean = cellParams.required

    @JvmField
    val enabled: Boolean = cellParams.isEnabled

    val selectedValue = MediatorLiveData<String?>().apply {
        // A null index maps to a null label, and a missing range also gives null.
        addSource(selectedIndex) { index ->
            value = if (index == null) null else cellParams.range?.labelFor(index)
        }
        // Seeds the label right away, because addSource only delivers values while selectedValue
        // itself has an active observer.
        selectedIndex.value?.let { value = cellParams.range?.labelFor(it) }
    }

}
