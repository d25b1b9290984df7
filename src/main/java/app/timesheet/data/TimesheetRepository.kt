package app.timesheet.data

import com.google.android.gms.internal.measurement.s4_2
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Both methods return SingleMap with wildcard types, so callers get no element types.
 */
interface TimesheetRepository {

    fun fetchSchedule(id : String, schedulingMode: String?) : SingleMap<*, *>

    fun saveSchedule(schedule : s4_2) : SingleMap<*, *>

}
