/*
 * Turns a number picker field into a list of labelled options. It tracks the selected position in
 * LiveData and derives the selected label from it. The option list is built once at construction.
 */
package app.binding8

import app.util.AppUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ui.drarotia.DocumentHost
import app.questions.model.NumberPickerFormField

class SelectionItem(val formField: NumberPickerFormField, val client: DocumentHost) : BaseItem(formField.owner) {

    val options: ArrayList<Option> = buildOptions(formField)
    /**
     * If current is not among the values the index is -1, so getOption returns null and no label
     * is set.
     */
    val selectedIndex = MutableLiveData(indexOfOption(formField.current))
    val title: String? = formField.name
    val selectedLabel = MediatorLiveData<String?>().apply {
        addSource(selectedIndex) { index -> value = index?.let { getOption(it)?.label } }
        selectedIndex.value?.let { value = getOption(it)?.label }
    }

    private fun buildOptions(f: NumberPickerFormField): ArrayList<Option> =
        (f.minValue..f.maxValue step f.step).mapTo(ArrayList<Option>()) {
            Option(it, f.type?.let { option ->
                "$it ${AppUtils.pluralForm(it, option.id, option.title, option.value as String?)}"
            } ?: "$it")
        }

    fun getOption(i: Int) =
        if (i in options.indices) options[i] else null

    fun indexOfOption(value: Int) =
        options.indexOfFirst { it.value == value }

    class Option(
        val value: Int,
        val label: String
    )
}
