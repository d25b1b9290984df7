/*
 * Exposes a link cell's range bounds as maximum and minimum.
 */
package ui.binding

import app.cells.LinkCell

class RangeField(cell: LinkCell) : BaseFieldViewModel(cell.cellType) {

    val maximum = cell.range.max
    val minimum = cell.range.min
}
