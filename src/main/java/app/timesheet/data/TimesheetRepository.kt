package app.timesheet.data

import domain.InquiryRequest
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Both methods return SingleMap with wildcard types, so callers get no element types.
 */
interface TimesheetRepository {

    fun fetchSchedule(id : String, schedulingMode: String?) : SingleMap<*, *>

    fun saveSchedule(schedule : InquiryRequest) : SingleMap<*, *>

}
