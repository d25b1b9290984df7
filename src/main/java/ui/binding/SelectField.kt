/*
 * Builds picker options from a counter cell's min..max stepped by step. selectedIndex holds a list
 * position, not a value, and label follows it.
 */
package ui.binding

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.cells.CounterCell
import app.creditrequest.firstform.CreditRequestPresenter

class SelectField(
    @JvmField val config: CounterCell,
    @JvmField val client: CreditRequestPresenter
) : BaseFieldViewModel(config.cellType) {

    class SelectItem(@JvmField val index: Int, @JvmField val label: String)

    @JvmField
    val title = config.cellName
    @JvmField
    val items = ArrayList<SelectItem>().apply {
        (config.min..config.max).step(config.step).forEach { value ->
            val formatValue = config.range
                ?.let { "$value ${it.label(value)}" }
                ?: value.toString()

            add(SelectItem(value, formatValue))
        }
    }
    @JvmField
    val selectedIndex = MutableLiveData<Int>(indexOfValue(config.count))
    @JvmField
    val label = MediatorLiveData<String?>().apply {
        addSource(selectedIndex) {
            setValue(it?.let { itemAt(it)?.label })
        }
        selectedIndex.value?.let { setValue(itemAt(it)?.label) }
    }

    fun itemAt(index: Int): SelectItem? {
        return items.getOrNull(index)
    }

    /**
     * Compares against each item's stored value and returns its list position.
     */
    fun indexOfValue(value: Int): Int {
        items.forEachIndexed { i, item ->
            if (item.index == value) return i
        }
        return -1
    }
}
