package app.selection

import java.io.Serializable

/**
 * A null index means no selection, unlike index 0.
 */
class SelectedIndex(val index: Int?) : Serializable {
    /** The selected credit's id, as the credit details view model reads its parameters. */
    val id: Int?
        get() = index
}
