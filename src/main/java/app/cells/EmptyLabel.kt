/*
 * Label with a style but no text; it passes null as CellLabel's text.
 */
package app.cells

import app.creditrequest.firstform.ExtendedCreditRequestType

class EmptyLabel(style: ExtendedCreditRequestType) : CellLabel(null, style)
