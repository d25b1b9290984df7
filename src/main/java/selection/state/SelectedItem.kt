/*
 * Serializable selectable entry with a Long id, optional LocalDateTime and mutable flag.
 */
package selection.state

import java.io.Serializable
import org.threeten.bp.LocalDateTime

class SelectedItem(val id: Long, val item: LocalDateTime?, var selected: Boolean) : Serializable
