package app.cells

import app.creditrequest.firstform.FullCreditRequestType
import java.io.Serializable

/**
 * One choice, with its own child cells.
 */
class CellOption(
    val type: FullCreditRequestType,
    val title: String,
    val children: List<CellModel>
) : Serializable
