package screen.args

import java.io.Serializable
import calendar.CalendarDay
import org.threeten.bp.LocalDate

class SelectDateArgs(
        val initialDate: LocalDate?,
        val minDate: LocalDate?,
        val maxDate: LocalDate?,
        val items: List<CalendarDay>?
) : Serializable {

    /**
     * This key is an instance property, so it is serialized with every argument object.
     */
    val selectDateKey = "KEY_SELECT_DATE"

}
