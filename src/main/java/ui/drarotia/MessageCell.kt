package ui.drarotia

import app.creditrequest.firstform.CreditRequestType

/**
 * Cell type built on CreditRequestType with the binding variable LIMIT_FULL (18), which the legacy cells' bindings take.
 */
class MessageCell(code: Int) : CreditRequestType(code)
