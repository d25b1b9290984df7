/*
 * Holds the step-four credit card fragment and exposes nothing else.
 */
package app.provider.card

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep4.view.CreditCardRequestStep4Fragment

class CreditCardRequestStep4Args(
    val fragment: CreditCardRequestStep4Fragment
) {
}
