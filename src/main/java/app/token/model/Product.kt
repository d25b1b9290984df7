package app.token.model

import app.message.PaymentMode
import money.CurrencyCode

/**
 * A credit card product as the request's first step shows it: what ConfirmationDtoMapper builds
 * from the server's credit conditions and the applicant's data (its arguments in the order the
 * mapper passes them), under the names CreditCardRequestStep0StateHandler and the step's view
 * model read. Which link is the info text and which the comment follows the types the screen reads
 * them by (the agreement text's link as LiveData, the tariff icon's link as a plain string).
 */
class Product(
    /** The card's type: Mixed carries the credit limit option, Card110 the grace period. */
    val type: PaymentMode?,
    /** The default credit limit. */
    val limit: Long?,
    val maxLimit: Long?,
    val minLimit: Long?,
    /** The card's background image. */
    val imageUrl: String?,
    val currency: CurrencyCode,
    /** The tariff's link, which the screen's tariff icon opens (the view model's getTariffUrl). */
    val comment: String?,
    /** The rate shown for a Mixed card. */
    val percent: Double?,
    /** The grace period in days, shown for a Card110 card. */
    val amount: Int?,
    /** Whether the credit limit option starts switched on. */
    val isConditional: Boolean?,
    /** Whether turning the credit limit option on only shows [infoMessage]. */
    val showInfo: Boolean?,
    val infoMessage: String?,
    /** The conditions with the credit limit option on. */
    val enabledConditions: List<TokenInfo>?,
    /** The conditions with the credit limit option off. */
    val disabledConditions: List<TokenInfo>?,
    /** The data processing terms' link, which the screen's agreement text links (the view model's infoText). */
    val info: String?,
    /** The applicant's first name. */
    val patronymic: String?,
    /** The applicant's last name. */
    val surname: String?,
    val passportSeries: String?,
    val passportNumber: String?,
    /** The applicant's middle name. */
    val purpose: String?
) {
    /** The conditions a Card110 card shows: its credit conditions. */
    val conditionsText: List<TokenInfo>? get() = enabledConditions

    /** The applicant's full name: last, first and middle name, those that are there. */
    val fullName: String? get() = listOfNotNull(surname, patronymic, purpose).joinToString(" ").ifEmpty { null }
}
