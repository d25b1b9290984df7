/*
 * Field view model built only from an IdCell's type.
 */
package ui.binding

import app.cells.IdCell

class SimpleItem(idCell: IdCell) : BaseFieldViewModel(idCell.type)
