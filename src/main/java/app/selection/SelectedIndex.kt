package app.selection

import java.io.Serializable

/**
 * A null index means no selection, unlike index 0.
 */
class SelectedIndex(val index: Int?) : Serializable
