package app.cells

/**
 * The section checks of the credit request's rows, under the names the rows call them: every
 * section has no invalid answer (valid / pending) and at least one is answered (filled).
 */
fun allSectionsPending(sections: List<CellOption>): Boolean = SectionValidator.allSectionsPending(sections)

fun anyAnswered(sections: List<CellOption>): Boolean = SectionValidator.anyAnswered(sections)

fun isSectionValid(sections: List<CellOption>): Boolean = SectionValidator.allSectionsPending(sections)

fun isSectionFilled(sections: List<CellOption>): Boolean = SectionValidator.anyAnswered(sections)
