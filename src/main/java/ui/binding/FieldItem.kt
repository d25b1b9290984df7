/*
 * Read-only row built from an icon cell; label comes from resolving the icon URL through the
 * density resolver.
 */
package ui.binding

import app.cells.IconCell
import app.livedata.ScreenDensityResolver

class FieldItem(cell: IconCell, resolver: ScreenDensityResolver) : BaseFieldViewModel(cell.cellType) {

    val label = resolver.resolveTemplate(cell.iconUrl)
    val hint = cell.cellName
    val error = cell.cellDescription
    /**
     * Fixed at construction from the cell description.
     */
    val hasError = error != null
}
