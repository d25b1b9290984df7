package ui.drarotia

import app.creditrequest.firstform.CreditRequestType

/**
 * Cell type built on CreditRequestType; its rows bind their model as the legacy bindings' variable (18, the default).
 */
class ProgressCell(code: Int) : CreditRequestType(code)
