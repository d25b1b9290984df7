package onboarding

/**
 * The offer terms of a loan application (rate, currency, amount range, term) and the contact email,
 * as ProductMapper copies them from the server's statement; every value is nullable and unset.
 */
class DepositInterest {
    var rate: Double? = null
    var currency: String? = null
    var email: String? = null
    var minAmount: Long? = null
    var maxAmount: Long? = null
    var maxRate: Double? = null
    var term: Int? = null
    var period: Int? = null
}
