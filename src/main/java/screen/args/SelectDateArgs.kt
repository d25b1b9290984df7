package screen.args

import java.io.Serializable
import calendar.CalendarDay
import calendar.DateValue

class SelectDateArgs(
        val initialDate: DateValue?,
        val minDate: DateValue?,
        val maxDate: DateValue?,
        val items: List<CalendarDay>?
) : Serializable {

    /**
     * This key is an instance property, so it is serialized with every argument object.
     */
    val selectDateKey = "KEY_SELECT_DATE"

}
