package ui.drarotia

import app.creditrequest.firstform.CreditRequestType

/**
 * Cell type built on CreditRequestType with a fixed second argument of 1.
 */
class MessageCell(code: Int) : CreditRequestType(code, 1)
