package selection.state

import java.io.Serializable
import date.DateValue

/**
 * Serializable so it can be saved in state; item may be null, selected is mutable.
 */
class SelectedItem(val id: Long, val item: DateValue?, var selected: Boolean) : Serializable
