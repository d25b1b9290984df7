/*
 * Row model that presents a section-list field as a document field: its title, its attachment
 * formatted with currency, and a remove action. enabled is true only for a multiple field whose
 * items pass both areAllSectionsComplete and hasAnySectionComplete. updateEnabled recomputes that
 * value through updateIfChanged.
 */
package app.binding8

import androidx.lifecycle.MutableLiveData
import app.livedata.updateIfChanged
import app.questions.model.FormValidator
import app.questions.model.SectionListFormField
import ui.drarotia.DocumentHost

class ToggleItem(private val model: SectionListFormField, private val client: DocumentHost) : BaseItem(model.owner), DocumentFieldContract {
    override val title = model.title
    override val value = model.attachment?.formatWithCurrency().orEmpty()
    /**
     * The action is decided once at construction, so items added later do not create it.
     */
    override val action: (() -> Unit)? = if (model.items.isNotEmpty()) ({
        client.removeAttachment(model.id)
    }) else null
    private val enabled = MutableLiveData<Boolean>(
        model.multiple && FormValidator.areAllSectionsComplete(model.items) && FormValidator.hasAnySectionComplete(model.items)
    )

    override fun enabledState(): MutableLiveData<Boolean> {
        return enabled
    }

    override fun updateEnabled() {
        enabled.updateIfChanged(model.multiple && FormValidator.areAllSectionsComplete(model.items) && FormValidator.hasAnySectionComplete(model.items))
    }
}
