package app.binding8

import app.questions.model.ResultBase
import ui.drarotia.CellItem

/**
 * A document screen header that also carries a subtitle and a url.
 */
class DocumentHeaderItem(
    header: ResultBase,
    client: CellItem,
    val subtitle: String?,
    val url: String?
) : DocumentHeaderSource(header, client)
