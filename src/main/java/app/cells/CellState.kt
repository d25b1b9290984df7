/*
 * Closed set of cell states: empty, error, or selected with its chosen string values.
 */
package app.cells

import java.io.Serializable

sealed class CellState : Serializable {
    object EmptyState : CellState()
    class SelectedState(val values: List<String>) : CellState()
    object ErrorState : CellState()
}
