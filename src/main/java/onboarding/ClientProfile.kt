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
): Serializable
