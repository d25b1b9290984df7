/*
 * Serializable date picker arguments in which the initial date, both bounds and the item list may
 * each be null.
 */
package screen.args

import java.io.Serializable
import calendar.CalendarDay
import org.threeten.bp.LocalDateTime

class SelectDateArgs(
        val initialDate: LocalDateTime?,
        val minDate: LocalDateTime?,
        val maxDate: LocalDateTime?,
        val items: List<CalendarDay>?
) : Serializable {

    /**
     * An instance property, so it is serialized with each object.
     */
    val selectDateKey = "KEY_SELECT_DATE"

}
