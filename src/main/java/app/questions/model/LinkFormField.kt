/*
 * A link form item: a url and a title on top of ResultBase.
 */
package app.questions.model

import ui.drarotia.MessageCell

class LinkFormField(
    id: String?,
    val url: String?,
    val title: String?,
    cell: MessageCell
) : ResultBase(id, cell)
