/*
 * Reads and saves schedule forms through the references API, wrapping each call's result in a
 * SingleMap. fetchSchedule hands the API's form section to ScheduleDtoMapper, which is given this
 * repository so it can resolve account background links through urlTemplateProcessor. saveSchedule
 * goes the other way: it turns the request's items into form field values, sends them with the
 * form id, and maps the reply to a ReferenceRequest through PositionsDtoMapper.
 */
package app.timesheet.data

import references.ReferencesApi
import domain.InquiryRequest
import dates.DateUtils
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import form.dto.AccountsFieldValue
import form.dto.DateFormFieldValue
import form.dto.FormRequest
import form.dto.TextFormFieldValue
import form.dto.TimePeriodFormFieldValue
import app.offer.AmountItem as DateItem
import app.offer.DateRangeItem as DatesItem
import app.offer.SimpleItem
import app.offer.TariffItem
import app.offer.TextItem
import org.threeten.bp.format.DateTimeFormatter
import app.livedata.ScreenDensityResolver as UrlTemplateProcessor

class TimesheetRepositoryImpl(
    val api: ReferencesApi,
    val urlTemplateProcessor: UrlTemplateProcessor,
) : TimesheetRepository {

    /**
     * schedulingMode is passed through as given, null included; the mapper runs on each success
     * the API call emits.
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
    override fun saveSchedule(schedule: InquiryRequest): SingleMap<*, *> {
        // The cast does not check element types. The cast of schedule.formId below throws if it is null
        // or not a String.
        val simpleItems = schedule.items as List<SimpleItem>
        // The request is built eagerly here; only the reply is mapped later, by
        // PositionsDtoMapper.
        return SingleMap(
            api.createReferenceRequest(
                FormRequest(
                    referenceId = schedule.formId as String,
                    fields = ArrayList(simpleItems.map {
                        // Each item becomes one field value, in the same order, and a null title
                        // is sent as an empty string.
                        when (it) {
                            is TariffItem -> {
                                AccountsFieldValue(
                                    name = it.title.orEmpty(),
                                    accounts = ArrayList(it.tiers.orEmpty().map { tariff ->
                                        AccountsFieldValue.AccountItem(
                                            id = tariff.rank,
                                            // type codes 1..5 pass through, code 6 has no amount type
                                            type = when (tariff.type) {
                                                // Any type other than 1 to 6, for example 7, throws
                                                // NoWhenBranchMatchedException while the request is
                                                // being built, before the API is called.
                                                1 -> 1
                                                2 -> 2
                                                3 -> 3
                                                4 -> 4
                                                5 -> 5
                                                6 -> null
                                                else -> throw NoWhenBranchMatchedException()
                                            }
                                        )
                                    })
                                )
                            }
                            is TextItem -> {
                                TextFormFieldValue(
                                    name = it.title.orEmpty(),
                                    textValue = it.description
                                )
                            }
                            is DatesItem -> {
                                // Either end of the range may be null and is then sent as null; a
                                // set date is sent as epoch milliseconds.
                                TimePeriodFormFieldValue(
                                    name = it.title.orEmpty(),
                                    timePeriodStartDate = it.startDate?.let { date ->
                                        DateUtils.toEpochMillis(date)
                                    },
                                    timePeriodEndDate = it.endDate?.let { date ->
                                        DateUtils.toEpochMillis(date)
                                    }
                                )
                            }
                            is DateItem -> {
                                // The value is sent as ISO_DATE text (year, month, day), or as
                                // null when no value is set.
                                DateFormFieldValue(it.title.orEmpty(), it.amount?.format(DateTimeFormatter.ISO_DATE))
                            }
                        }
                    })
                )
            ),
            PositionsDtoMapper
        )
    }
}
