package model

/**
 * The passport data the first credit card request step sends, under the names its view model
 * passes them by. The step fills its fields from the loaded data by their true names and reads
 * them back into these slots, so some slots carry another value than their name: surname carries
 * the patronymic, patronymic the surname, issuedBy the request's token, departmentCode the issuing
 * authority and registrationAddress the department code. Dates are epoch milliseconds.
 */
class CreditCardRequest(
    val name: String,
    val surname: String,
    val patronymic: String,
    val birthDate: Long,
    val birthPlace: String,
    val passportSeries: String,
    val passportNumber: String,
    val issuedBy: String,
    val departmentCode: String,
    val issueDate: Long,
    val registrationAddress: String
)
