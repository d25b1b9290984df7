package onboarding

import java.io.Serializable
import money.CurrencyCode

/**
 * balance is the only nullable field. Each nested object must also be Serializable for the profile
 * to serialize.
 */
class ClientProfile(
        val clientName: String,
        val agreementTexts:AgreementTexts,
        val rating: Int,
        val creditLimit: Int,
        val loanLimit: Int,
        val termDays: Int,
        val balance: Double?,
        val currency: CurrencyCode,
        val phone: String,
        val email: String,
        val address: String,
        val cashbackRates: List<CashbackRate>
): Serializable {

    // The names the credit request's first step (its view model and binding) reads the loan limits by:
    // app.mappers.ElmaCreditMapper fills the profile from the loan API's LoanProduct in order, so these are the
    // terms' hints, the amount's bounds, the default amount and term, the background and foreground pictures'
    // URL templates and the monthly payment's notice.
    @JvmField val termsHints: AgreementTexts = agreementTexts
    val minLimit: Int get() = rating
    val maxLimit: Int get() = creditLimit
    val defaultAmount: Int get() = loanLimit
    val defaultTerm: Int get() = termDays
    val firstUrlTemplate: String? get() = phone
    val secondUrlTemplate: String? get() = email
    @JvmField val monthlyPaymentInfo: String? = address
}
