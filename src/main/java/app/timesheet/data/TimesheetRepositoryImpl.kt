package app.timesheet.data

import references.ReferencesApi
import com.google.android.gms.internal.measurement.s4_2
import dates.DateUtils
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import form.dto.AccountsFieldValue
import form.dto.DateFormFieldValue
import form.dto.FormRequest
import form.dto.TextFormFieldValue
import form.dto.TimePeriodFormFieldValue
import formmodel.DateItem
import formmodel.DatesItem
import app.offer.SimpleItem
import app.offer.TariffItem
import app.offer.TextItem
import org.threeten.bp.format.DateTimeFormatter
import templates.UrlTemplateProcessor

/**
 * urlTemplateProcessor is public because ScheduleDtoMapper reads it through this repository.
 */
class TimesheetRepositoryImpl(
    val api: ReferencesApi,
    val urlTemplateProcessor: UrlTemplateProcessor,
) : TimesheetRepository {

    /**
     * schedulingMode is forwarded as is, null included; ScheduleDtoMapper maps the response.
     */
    override fun fetchSchedule(id: String, schedulingMode: String?): SingleMap<*, *> {
        return SingleMap(
            api.getReferenceTypes(id, schedulingMode),
            ScheduleDtoMapper<Any, Any>(this)
        )
    }

    /**
     * The casts and item mapping run when saveSchedule is called, so their exceptions are thrown
     * from here, not from the returned SingleMap.
     */
    override fun saveSchedule(schedule: s4_2): SingleMap<*, *> {
        // The cast does not check element types. The cast of schedule.b below throws if it is null
        // or not a String.
        val simpleItems = schedule.a as List<SimpleItem>
        return SingleMap(
            api.createReferenceRequest(
                FormRequest(
                    id = schedule.b as String,
                    items = simpleItems.map {
                        // Items keep their input order in the request.
                        when (it) {
                            is TariffItem -> {
                                AccountsFieldValue(
                                    title = it.getTitle(),
                                    accountRolesItem = it.tiers.map { tariff ->
                                        AccountsFieldValue.AccountItem(
                                            accountId = tariff.rank,
                                            // type codes 1..5 pass through, code 6 has no amount type
                                            tariffAmountType = when (tariff.type) {
                                                1 -> 1
                                                2 -> 2
                                                3 -> 3
                                                4 -> 4
                                                5 -> 5
                                                // Any code outside 1..6 throws, so one bad tier
                                                // stops the whole request from being built.
                                                6 -> null
                                                else -> throw NoWhenBranchMatchedException()
                                            }
                                        )
                                    }
                                )
                            }
                            is TextItem -> {
                                TextFormFieldValue(
                                    title = it.getTitle(),
                                    typedValue = it.description
                                )
                            }
                            is DatesItem -> {
                                // A null start or end date stays null instead of being converted
                                // to epoch millis.
                                TimePeriodFormFieldValue(
                                    title = it.getTitle(),
                                    startDate = it.startDate?.let { date ->
                                        DateUtils.toEpochMillis(date)
                                    },
                                    endDate = it.endDate?.let { date ->
                                        DateUtils.toEpochMillis(date)
                                    }
                                )
                            }
                            is DateItem -> {
                                // ISO_DATE writes year-month-day, plus an offset only if the value
                                // carries one. A null date is sent as null.
                                DateFormFieldValue(it.getTitle(), it.date?.format(DateTimeFormatter.ISO_DATE))
                            }
                        }
                    }
                )
            ),
            PositionsDtoMapper
        )
    }
}
