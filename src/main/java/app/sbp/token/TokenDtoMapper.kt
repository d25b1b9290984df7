/*
 * An Rx mapper from a passport DTO to PersonalData.
 */
package app.sbp.token

import app.personal.data.PersonalData

import app.passport.PassportDataDto

import helpers.ActivityHelper

import io.reactivex.rxjava3.functions.Function

object TokenDtoMapper : Function<PassportDataDto, PersonalData> {

    override fun apply(dto: PassportDataDto): PersonalData = dto.run {
        // A null issuer or subdivision code becomes an empty string. An issue date of null or 0
        // becomes null without being converted, but birthday is always passed to toCalendarDay.
        PersonalData(
                name = name,
                patronymic = patronymic,
                surname = surname,
                birthDate = ActivityHelper.toCalendarDay(birthday),
                birthplace = birthplace,
                passportSeries = passportSeries,
                passportNumber = passportNumber,
                issuer = passportIssuedBy ?: "",
                issueDate = if (passportIssuedDate == null || passportIssuedDate == 0L) null else ActivityHelper.toCalendarDay(passportIssuedDate),
                issuerCode = subdivisionCode ?: ""
        )
    }
}
