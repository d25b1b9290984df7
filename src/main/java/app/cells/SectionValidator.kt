/*
 * Decides whether form sections count as answered or pending, recursing into the option sections
 * of Selectable cells.
 */
package app.cells

object SectionValidator {

    @JvmStatic
    fun isAnswered(section: CellOption): Boolean {
        // A section is answered once any child qualifies: a required attachment cell holding
        // attachments, an editable valid ValueCell2, or a Selectable with an answered option.
        val isAnsered = section.children.any { cell ->
            var answered = when (cell) {
                is AttachmentCell -> cell.isRequired && !cell.attachments.isNullOrEmpty()
                is ValueCell2 -> cell.isEditable && cell.isValid
                else -> false
            }
            if (cell is Selectable) {
                answered = answered || cell.options.any { option -> isAnswered(option) }
            }
            answered
        }
        return isAnsered
    }

    @JvmStatic
    fun allSectionsPending(sections: List<CellOption>): Boolean {
        return sections.all { isPending(it) }
    }

    @JvmStatic
    fun isPending(section: CellOption): Boolean {
        return section.children.all { cell ->
            var pending = !(cell is ValueCell2 && cell.isEditable && !cell.isValid)
            if (cell is Selectable) {
                pending = pending && cell.options.all { option -> isPending(option) }
            }
            pending
        }
    }

    @JvmStatic
    fun anyAnswered(sections: List<CellOption>): Boolean {
        return sections.any { isAnswered(it) }
    }
}
