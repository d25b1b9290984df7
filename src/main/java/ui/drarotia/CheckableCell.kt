package ui.drarotia

import app.creditrequest.firstform.CreditRequestType

/**
 * Cell type carrying a checked flag, with the same fixed second argument of 1.
 */
class CheckableCell(
    code: Int,
    val checked: Boolean
) : CreditRequestType(code, 1)
