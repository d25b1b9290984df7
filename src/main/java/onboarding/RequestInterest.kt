package onboarding

/**
 * The credit request's first step as the application carries it: the amount and term asked for, the purpose,
 * and the consents (all required ones given, then each of the four that CheckBoxResult holds: the processing of
 * personal data, their transfer to third parties, the credit bureau's report, advertising). The first step's
 * view model fills it; the loan repository (ElmaCreditRepositoryImpl) reads it under the application's names
 * (agree*). Written from those two callers.
 */
class RequestInterest {
    var amount: Int = 0
    var term: Int = 0
    var purpose: String? = null
    var consentsGranted: Boolean = false
    var firstConsent: Boolean = false
    var secondConsent: Boolean = false
    var thirdConsent: Boolean = false
    var fourthConsent: Boolean = false

    val agreeTerms: Boolean get() = consentsGranted
    val agreeProcessing: Boolean get() = firstConsent
    val agreeTransfer: Boolean get() = secondConsent
    val agreeBci: Boolean get() = thirdConsent
    val agreeAdvertising: Boolean get() = fourthConsent

    /** The employer's INN as the loan repository first puts it in the application (step 3's company INN follows). */
    var inn: String? = null
}
