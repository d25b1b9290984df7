package ui.drarotia

import app.creditrequest.firstform.CreditRequestType

/**
 * Cell type carrying a checked flag; its rows bind their model as the legacy bindings' variable (18, the default).
 */
class CheckableCell(
    code: Int,
    val checked: Boolean
) : CreditRequestType(code)
