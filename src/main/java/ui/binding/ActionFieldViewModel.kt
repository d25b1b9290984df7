/*
 * Presents a GroupCell as an ActionRow whose tap calls setTitle with the cell's label, but only
 * when the cell has options; status means enabled with valid, filled options.
 */
package ui.binding

import androidx.lifecycle.MutableLiveData
import app.cells.GroupCell
import app.cells.isSectionFilled
import app.cells.isSectionValid
import app.creditrequest.firstform.CreditRequestPresenter
import app.livedata.updateIfChanged

internal class ActionFieldViewModel(
    private val item: GroupCell,
    private val client: CreditRequestPresenter
) : BaseFieldViewModel(item.cellType), ActionRow {

    override val title: String = item.text
    override val value: String = item.value.orEmpty()
    override val action: (() -> Unit)? = if (item.options.isNotEmpty()) {
        { client.setTitle(item.label) }
    } else null
    override val status = MutableLiveData(item.isEnabled && isSectionValid(item.options) && isSectionFilled(item.options))

    override fun refresh() {
        // Recomputes status with the same condition used at construction, since the cell's state
        // may have changed since then.
        status.updateIfChanged(item.isEnabled && isSectionValid(item.options) && isSectionFilled(item.options))
    }
}
