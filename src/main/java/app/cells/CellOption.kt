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
) : Serializable {

    companion object {
        /** A section as the form-meta mapper builds it (app.meta.DraroTiaMapper); a section without a title has an empty one. */
        operator fun invoke(type: FullCreditRequestType, title: String?, children: List<CellModel>): CellOption =
            CellOption(type, title.orEmpty(), children)
    }
}
