/*
 * An item with only an optional title, built on a BaseItem made from the given cell.
 */
package app.binding8

import ui.drarotia.CheckableCell

class TitleViewModel(
    design: CheckableCell,
    val title: String?
) : BaseItem(design)
