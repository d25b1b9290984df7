package shared

import app.model.NamedReference
import app.model.KeyNameValue
import app.transaction.TransactionDetails
import address2.NamedValue
import calendar.CalendarDay
import converters.ViewUtils
import employment.EmploymentInfo
import helpers.ActivityHelper
import io.reactivex.rxjava3.functions.Function

/**
 * The saved employment data as the form's details, slot for slot as alnefen.EmploymentRepositoryImpl
 * sends them (type as amount, kind as fee, industry as total, the company's name and legal address as
 * currency and date, position type as balance, position name as title, work phone as description, the
 * last experience's start as status); the monthly income is the details' one number left, the rate.
 */
object EmploymentInfoMapper : Function<EmploymentInfo, TransactionDetails> {
    override fun apply(info: EmploymentInfo): TransactionDetails {
        val legalAddress = ViewUtils.toApplicationDictionaries(info.legalAddress)
        return TransactionDetails(
            info.type.toKeyNameValue(),
            info.name?.let { NamedReference(it, null, legalAddress) },
            info.kind.toKeyNameValue(),
            legalAddress,
            info.industry.toKeyNameValue(),
            info.positionName,
            info.workPhone,
            info.positionType.toKeyNameValue(),
            CalendarDay.of(ActivityHelper.toDate(info.lastExperienceStartDate)),
            info.monthlyIncome
        )
    }

    private fun NamedValue?.toKeyNameValue(): KeyNameValue? =
        this?.key?.let { KeyNameValue(it, name.orEmpty()) }
}
