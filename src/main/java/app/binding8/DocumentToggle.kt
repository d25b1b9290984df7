/*
 * Binds a checkbox form field to two-way LiveData: state starts from the field's checked flag, and
 * while it is observed, each value that differs is written back and reported to the host.
 */
package app.binding8

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.questions.model.CheckboxFormField
import ui.drarotia.DocumentHost

class DocumentToggle(
    private val config: CheckboxFormField,
    private val uploader: DocumentHost
) : BaseItem(config.owner) {

    val type = config.name
    val state = MutableLiveData<Boolean>(config.checked)
    val visible = config.isVisible

    override fun observe(owner: LifecycleOwner) {
        state.observe(owner) {
            // The comparison skips replays of an unchanged value, so the host hears only real
            // changes; a null value is stored as false.
            if (it != config.checked) {
                config.checked = it ?: false
                uploader.onCellChanged(config)
            }
        }
    }

    override fun unobserve(owner: LifecycleOwner) {
        state.removeObservers(owner)
    }
}
