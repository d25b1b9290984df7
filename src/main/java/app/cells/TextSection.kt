/*
 * A CellLabel that also carries a second text, text2.
 */
package app.cells

import app.creditrequest.firstform.ExtendedCreditRequestType

class TextSection(
    text: String?,
    label: String?,
    val text2: String?,
    type: ExtendedCreditRequestType
) : CellLabel(text, type)
