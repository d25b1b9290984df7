package app.binding8

import androidx.lifecycle.MutableLiveData
import app.livedata.updateIfChanged
import app.questions.model.FormValidator
import app.questions.model.TextFormField
import ui.drarotia.DocumentHost

/**
 * The title/value row of a sub-screen text cell (the title-value layouts bind it as a
 * DocumentFieldContract, as they do the sub-screen value cell's ToggleItem): the cell's label and
 * text, a tap that opens its sub-screen when it has sections, and an enabled state that follows
 * the sub-screen's completion the way ToggleItem's does.
 */
class DocumentFieldItem(private val model: TextFormField, private val client: DocumentHost) : BaseItem(model.owner), DocumentFieldContract {
    override val title = model.label
    override val value = model.placeholder.orEmpty()

    /**
     * The host opens the sub-screen of this cell's id (the callbacks' deleteAttachment); a cell
     * without sections has no action.
     */
    override val action: (() -> Unit)? = if (model.items.isNotEmpty()) ({
        client.removeAttachment(model.id)
    }) else null

    private val enabled = MutableLiveData<Boolean>(isComplete())

    override fun enabledState(): MutableLiveData<Boolean> {
        return enabled
    }

    override fun updateEnabled() {
        enabled.updateIfChanged(isComplete())
    }

    private fun isComplete(): Boolean =
        model.isRequired && FormValidator.areAllSectionsComplete(model.items) && FormValidator.hasAnySectionComplete(model.items)
}
