package app.cells

/** A document cell of the pre-approved request's first step; a valid one lets the step be submitted. */
class ListCell(
    override val id: String,
    var valid: Boolean
) : CellModel()
