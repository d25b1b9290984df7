/*
 * Contract for a cell that shows a label and sections of options.
 */
package app.cells

interface Selectable {
    val id: String
    val label: CellLabel
    val options: List<CellOption>
}
