package app.binding8

import app.util.AppUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ui.drarotia.DocumentHost
import app.questions.model.NumberFormField

/**
 * Exposes a number field's bounds, step and current value to a view, plus a label derived from
 * that value. selectedIndex holds the value itself. While observed, every change to it that
 * differs from the field is written back to the field, and the host is notified.
 */
class SelectionViewModel(
    val data: NumberFormField,
    val client: DocumentHost
) : BaseItem(data.owner) {
    @JvmField val title = data.name
    @JvmField val subtitle = data.hint
    @JvmField val hint = data.label
    @JvmField val minimum: Int = data.minValue
    @JvmField val maximum: Int = data.maxValue
    @JvmField val stepSize: Int = data.step
    @JvmField val selectedIndex = MutableLiveData(data.current)
    @JvmField val enabled = data.isVisible

    @JvmField val selectedLabel = MediatorLiveData<String?>().apply {
        addSource(selectedIndex) { index ->
            value = index?.let { getLabel(it) }
        }
        selectedIndex.value?.let { value = getLabel(it) }
    }

    /**
     * Returns only the plural word for the value, or null when the field has no type.
     */
    private fun getLabel(selectedIndex: Int) =
        data.type?.let { type ->
            AppUtils.pluralForm(
                selectedIndex,
                type.id,
                type.title,
                type.value as String?
            )
        }

    override fun observe(owner: LifecycleOwner) {
        // LiveData delivers its current value on start. That value still equals data.current, so
        // no notification is sent until the value actually changes. A null value is stored as
        // minValue.
        selectedIndex.observe(owner) { index ->
            if (index != data.current) {
                data.current = index ?: data.minValue
                client.onCellChanged(data)
            }
        }
    }

    override fun unobserve(owner: LifecycleOwner) {
        // Removes every observer tied to this owner on selectedIndex, not only the one added in
        // observe.
        selectedIndex.removeObservers(owner)
    }
}
