package app.sbp.token

import app.personal.data.PersonalData

import app.passport.PassportDataDto

import helpers.ActivityHelper

import io.reactivex.rxjava3.functions.Function

/**
 * Stateless, so a single shared instance is reused by every fetch.
 */
object TokenDtoMapper : Function<PassportDataDto, PersonalData> {

    override fun apply(dto: PassportDataDto): PersonalData = dto.run {
        PersonalData(
                firstName = firstName,
                patronymic = patronymic,
                surname = surname,
                birthDate = ActivityHelper.toCalendarDay(birthDate),
                birthplace = birthplace,
                passportSeries = passportSeries,
                passportNumber = passportNumber,
                issuedBy = issuedBy ?: "",
                issueDate = if (issueDate == null || issueDate == 0L) null else ActivityHelper.toCalendarDay(issueDate),
                departmentCode = departmentCode ?: ""
        )
    }
}
