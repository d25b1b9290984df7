package mappers

import app.schedule.dto.ScheduleItemDto
import daltenix.DalteNix
import helpers.ActivityHelper
import io.reactivex.rxjava3.functions.Function

/**
 * Mappers of payment schedule responses.
 */
object ScheduleMappers {

    /**
     * A deposit's payment schedule: each item keeps its amount, its date (epoch millis, as a
     * calendar day) and whether it is the next payment; the order is kept.
     */
    @JvmField
    val PAYMENTS = Function<List<ScheduleItemDto>, List<DalteNix>> { items ->
        items.map { item ->
            DalteNix(item.amount, ActivityHelper.toCalendarDay(item.date), item.next)
        }
    }
}
