package ui.drarotia

import app.creditrequest.firstform.CreditRequestType

/**
 * Cell type carrying a checked flag, with the binding variable LIMIT_FULL (18), which the legacy cells' bindings take.
 */
class CheckableCell(
    code: Int,
    val checked: Boolean
) : CreditRequestType(code)
