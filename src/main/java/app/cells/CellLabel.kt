/*
 * Base for a cell's label: nullable text plus a style; serializable.
 */
package app.cells

import app.creditrequest.firstform.ExtendedCreditRequestType
import java.io.Serializable

abstract class CellLabel(val text: String?, val style: ExtendedCreditRequestType) : Serializable
