/*
 * Serializable holder for a cell's title, editable and visible flags, and hint style.
 */
package app.cells

import app.creditrequest.firstform.ShortCreditRequestType
import java.io.Serializable

class CellParams(
    val title: String,
    val isEditable: Boolean,
    val isVisible: Boolean,
    type: Int,
    val hint: ShortCreditRequestType
) : Serializable
