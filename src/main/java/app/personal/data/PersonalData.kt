/*
 * Plain holder for a person's name, birth and passport data; only the birth date, issuer, issue
 * date and issuer code can be null.
 */
package app.personal.data

import calendar.CalendarDay

class PersonalData(
    val name: String,
    val patronymic: String,
    val surname: String,
    val birthDate: CalendarDay?,
    val birthplace: String,
    val passportSeries: String,
    val passportNumber: String,
    val issuer: String?,
    val issueDate: CalendarDay?,
    val issuerCode: String?,
)
