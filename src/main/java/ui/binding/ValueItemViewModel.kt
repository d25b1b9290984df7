/*
 * Row model for a SelectCell. It shows the title and a currency-formatted source value, offers an
 * action only when the cell has options, and exposes visibleFlag as its status. refresh recomputes
 * that flag from the cell's required state and its options through updateIfChanged.
 */
package ui.binding

import androidx.lifecycle.MutableLiveData
import app.cells.SelectCell
import app.cells.allSectionsPending
import app.cells.anyAnswered
import app.creditrequest.firstform.CreditRequestPresenter
import app.livedata.updateIfChanged

class ValueItemViewModel(val cellParams: SelectCell, val client: CreditRequestPresenter)
    : BaseFieldViewModel(cellParams.cellType), ActionRow {

    override val action: (() -> Unit)? get() = actionCallback

    override val status: MutableLiveData<*> get() = visibleFlag

    override fun refresh() {
        visibleFlag.updateIfChanged(cellParams.isRequired && allSectionsPending(cellParams.options) && anyAnswered(cellParams.options))
    }

    override val title: String = cellParams.title

    /**
     * Computed once at construction; it falls back to an empty string when source is null.
     */
    override val value: String = cellParams.source?.formatWithCurrency() ?: ""

    /**
     * Null when there are no options, so the row offers no action; otherwise the action calls
     * client.setTitle with the cell's id.
     */
    private val actionCallback: (() -> Unit)? =
        if (cellParams.options.isNotEmpty()) ({ client.setTitle(cellParams.cellId) }) else null

    /**
     * Uses the same condition as refresh, evaluated at construction. It is true only when
     * isRequired, allSectionsPending and anyAnswered all hold for the options.
     */
    val visibleFlag = MutableLiveData(cellParams.isRequired && allSectionsPending(cellParams.options) && anyAnswered(cellParams.options) )

}
