/*
 * Row model for a group of checkboxes, where each option mirrors its checked flag in a LiveData.
 * observe attaches one observer per option that copies changes into the option's model, clears the
 * other options in single-choice groups and reports the field to the client. It then publishes an
 * ItemLayoutRegistry of the options for the view, which unobserve clears before detaching the
 * observers.
 */
package app.binding8

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.questions.model.CheckboxGroupFormField
import app.ui2.ItemLayoutRegistry
import app.ui2.RangeSource
import com.idamobile.android.RaldeTo.R
import ui.drarotia.DocumentHost

class CheckboxGroupItem(private val model: CheckboxGroupFormField, private val client: DocumentHost) : BaseItem(model.owner) {
    val items = model.options.map(::CheckboxOption)
    val itemsLiveData = MutableLiveData<ItemLayoutRegistry<CheckboxOption>?>()
    var updating = false

    override fun observe(owner: LifecycleOwner) {
        for (item in items) {
            item.checked.observe(owner, Observer {
                // Values already equal to the model, such as the first emission after observing,
                // are skipped.
                if (it != item.model.checked) {
                    item.model.checked = it
                    // Observers that fire while updating is true only copy their value into the
                    // model, so only the option the user changed reports onCellChanged. For
                    // example, picking B while A is checked sets A to false; A stores false and
                    // stops, then B reports once.
                    if (!updating) {
                        updating = true
                        // Single-choice groups uncheck the other options
                        if (it && !model.multiple) {
                            (items - item).forEach { it.checked.value = false }
                        }
                        updating = false
                        client.onCellChanged(model)
                    }
                }
            })
        }
        itemsLiveData.value = ItemLayoutRegistry(0, owner, items)
    }

    override fun unobserve(owner: LifecycleOwner) {
        itemsLiveData.value = null
        for (item in items) {
            item.checked.removeObservers(owner)
        }
    }

    class CheckboxOption(val model: CheckboxGroupFormField.CheckboxOption) : RangeSource {
        override val min: Int? = R.layout.meta_screen_legacy_checkboxgroup_item
        override val max: Int? = 18
        val title = model.title
        val checked = MutableLiveData(model.checked)
    }
}
