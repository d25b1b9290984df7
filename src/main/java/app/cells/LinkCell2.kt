package app.cells

import app.creditrequest.firstform.ExtendedCreditRequestType
import java.io.Serializable

/**
 * A header with a title and, when [meta] is given, a value beside it (HeaderItemViewModel).
 */
class LinkCell2(
    val title: String?,
    style: ExtendedCreditRequestType,
    val meta: Meta?
) : CellLabel(title, style) {

    /** The value shown beside the title. */
    class Meta(val text: String?) : Serializable
}
