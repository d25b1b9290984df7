package ui.binding

import androidx.lifecycle.MutableLiveData
import app.cells.SelectCell
import app.cells.allSectionsPending
import app.cells.anyAnswered
import app.creditrequest.firstform.CreditRequestPresenter
import app.livedata.updateIfChanged

class ValueItemViewModel(val cellParams: SelectCell, val client: CreditRequestPresenter)
    : BaseFieldViewModel(cellParams.type), ActionRow {

    override fun getAction(): (() -> Unit)? = actionCallback

    override fun getStatus(): MutableLiveData<*> = visibleFlag

    override fun refresh() {
        // The row is visible only if it is required, all its sections are pending and at least one
        // is answered.
        visibleFlag.updateIfChanged(cellParams.required && allSectionsPending(cellParams.options) && anyAnswered(cellParams.options))
    }

    override fun getTitle(): String? = title

    override fun getValue(): String = value

    private val title = cellParams.title

    /**
     * An empty string when there is no source, so getValue never returns null.
     */
    private val value = cellParams.source?.formatWithCurrency() ?: ""

    /**
     * The row is clickable only when it has options; the click sets the title from the cell id.
     */
    private val actionCallback: (() -> Unit)? =
        if (cellParams.options.isNotEmpty()) ({ client.setTitle(cellParams.cellId) }) else null

    val visibleFlag = MutableLiveData(cellParams.required && allSectionsPending(cellParams.options) && anyAnswered(cellParams.options) )

}
