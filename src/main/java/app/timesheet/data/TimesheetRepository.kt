package app.timesheet.data

import com.google.android.gms.internal.measurement.s4_2
import fb.q_2

/**
 * Both methods return q_2 with wildcard types, so callers get no element types.
 */
interface TimesheetRepository {

    fun fetchSchedule(id : String, schedulingMode: String?) : q_2<*, *>

    fun saveSchedule(schedule : s4_2) : q_2<*, *>

}
