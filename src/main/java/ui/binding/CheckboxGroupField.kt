/*
 * Turns a form cell's fields into checkable items whose LiveData flags write back to each field
 * and report to the presenter. On attach every item gets an observer, and while the cell is not
 * visible, checking one item unchecks the rest. The updating flag keeps those follow-on changes
 * from cascading. The item list is published through selected after the observers exist, and
 * detach withdraws both.
 */
package ui.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.cells.FormCell
import app.cells.FormCell.FormField
import app.creditrequest.firstform.CreditRequestPresenter
import app.ui2.ItemLayoutRegistry
import app.ui2.RangeSource
import com.idamobile.android.RaldeTo.R

class CheckboxGroupField(val model: FormCell,
                         val client: CreditRequestPresenter) : BaseFieldViewModel(model.cellType) {
    class Item(val source: FormField) : RangeSource {
        override val min: Int = R.layout.meta_screen_checkboxgroup_item
        override val max: Int = 18
        @JvmField
        val title: String? = source.title

        @JvmField
        val checked: MutableLiveData<Boolean> = MutableLiveData(source.isChecked)
    }

    /**
     * Built once in field order, and its size never changes afterwards.
     */
    private val items : ArrayList<Item> = model.fields.mapTo(ArrayList(model.fields.size)) {Item(it)}
    @JvmField
    val selected = MutableLiveData<ItemLayoutRegistry<Item>?>()

    private var updating = false

    override fun onAttach(owner: LifecycleOwner) {
        for (item in items) {
            item.checked.observe(owner) { checked ->
                if (checked != item.source.isChecked) {
                    item.source.isChecked = checked
                    // setValue dispatches synchronously, so the unchecks below may re-enter this
                    // observer; with updating set they only sync their fields, and only the
                    // originating change calls updateField.
                    if (!updating) {
                        updating = true
                        // uncheck the other items
                        if (checked == true && !model.isVisible) {
                            (items - item).forEach {
                                it.checked.value = false
                            }
                        }
                        updating = false
                        client.updateField(model, false)
                    }
                }
            }
        }
        selected.value = ItemLayoutRegistry(0, 2, owner, items)
    }

    override fun onDetach(owner: LifecycleOwner) {
        selected.value = null
        items.forEach { it.checked.removeObservers(owner) }
    }
}
