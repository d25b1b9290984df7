package selection.state

import java.io.Serializable
import org.threeten.bp.LocalDate

/**
 * Serializable so it can be saved in state; item may be null, selected is mutable.
 */
class SelectedItem(val id: Long, val item: LocalDate?, var selected: Boolean) : Serializable
