package mapping

import app.cells.CellLabel
import app.cells.EmptyLabel
import app.cells.LinkCell2
import app.cells.TextSection
import app.creditrequest.firstform.CreditRequestLoadingView
import app.livedata.ScreenDensityResolver
import ui.binding.AbstractItem
import ui.binding.HeaderItem
import ui.binding.HeaderItemViewModel
import ui.binding.HeaderViewModel

/**
 * The header row of a form or of a selectable cell's options: a text section shows its texts, an
 * empty label only its style, a titled header (the standard one) its title and value.
 */
fun CellLabel.toCell(client: CreditRequestLoadingView, resolver: ScreenDensityResolver): AbstractItem =
    when (this) {
        is TextSection -> HeaderItem(this, client, resolver)
        is EmptyLabel -> HeaderViewModel(this, client)
        is LinkCell2 -> HeaderItemViewModel(this, client)
        else -> throw IllegalArgumentException("No header row for ${javaClass.name}")
    }
