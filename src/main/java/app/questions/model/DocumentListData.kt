package app.questions.model

import ui.drarotia.CheckableCell

/**
 * Read-only list of the documents of a form; it sends no value of its own.
 */
class DocumentListData(
    val owner: CheckableCell,
    override val id: String,
    val title: String?,
    val documents: List<DocumentInfo>
) : IdentifiedItem()
