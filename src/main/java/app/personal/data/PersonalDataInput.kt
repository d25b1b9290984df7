package app.personal.data

/**
 * Passport data as entered, to be sent with its token; dates are epoch milliseconds.
 */
class PersonalDataInput(
    val firstName: String,
    val patronymic: String,
    val surname: String,
    val birthDate: Long,
    val birthplace: String,
    val passportSeries: String,
    val passportNumber: String,
    val issuedBy: String?,
    val issueDate: Long?,
    val departmentCode: String?,
    val token: String?,
)
