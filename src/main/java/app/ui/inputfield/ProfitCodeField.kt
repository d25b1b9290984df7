/*
 * Single-choice selector over the profit codes 1 to 3, each a ProfitCodeItem row shown through
 * adapter. Setting selectedPosition updates the rows' selected flags, selectedCode and the
 * adapter, and selectCode maps a code to its position.
 */
package app.ui.inputfield

import androidx.databinding.ObservableArrayList
import app.ui2.Amount
import com.idamobile.android.RaldeTo.R

class ProfitCodeField(val onChanged: () -> Unit) {

    val items = ObservableArrayList<ProfitCodeItem>()

    var selectedPosition: Int? = null
        set(value) {
            field = value
            // Null only stores the value and leaves the row flags as they are. Choosing the row
            // that is already selected unselects it and resets selectedPosition and selectedCode
            // to null, and any other selected row is cleared.
            if (value != null) {
                items.forEachIndexed { pos, item ->
                    if (pos == selectedPosition) {
                        // selecting the already selected code clears the selection
                        if (item.selected) {
                            item.selected = false
                            omitSelectedPos()
                            selectedCode = null
                            return@forEachIndexed
                        } else {
                            item.selected = true
                            selectedCode = item.code
                        }
                    } else if (item.selected) {
                        item.selected = false
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }

    private fun omitSelectedPos() {
        selectedPosition = null
    }

    var selectedCode: Int? = null
        private set

    val adapter = Amount(11, null, items).apply {
        registerLayout(ProfitCodeItem::class.java, R.layout.transfer_out_fragment_profit_code_list_item, null)
    }

    /**
     * Null and codes outside 1..3 are ignored. Code 2 selects position 1, and calling this twice
     * with 2 toggles the choice off again.
     */
    fun selectCode(code: Int?) {
        if (code == null) return

        if (code in 1..3) {
            selectedPosition = code - 1
        }
    }

    init {
        for (code in 1..3) {
            items.add(ProfitCodeItem(code, code.toString(), this))
        }
    }
}
