/*
 * A section heading item: only an id and a message cell on ResultBase.
 */
package app.questions.model

import ui.drarotia.MessageCell

class SectionFormField(
    id: String?,
    cell: MessageCell
) : ResultBase(id, cell)
