package onboarding

import java.io.Serializable

/**
 * The four consents of the credit request's conditions sheet (ConditionsBottomSheet), ticked or not: the
 * processing of personal data, their transfer to third parties, the credit bureau's report and advertising.
 * The sheet hands them back as its fragment result, and the first step's view model keeps them.
 */
data class CheckBoxResult(
    val first: Boolean,
    val second: Boolean,
    val third: Boolean,
    val fourth: Boolean
) : Serializable {

    // The names the credit request's first step reads the consents by, in the same order.
    val firstConsent: Boolean get() = first
    val secondConsent: Boolean get() = second
    val thirdConsent: Boolean get() = third
    val fourthConsent: Boolean get() = fourth
}
