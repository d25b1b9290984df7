/*
 * Wraps one step 1 fragment; @JvmField lets Java read the field directly, without a getter.
 */
package app.creditcard.step1

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep1.view.CreditCardRequestStep1Fragment

internal class CreditCardStep1Holder(
    @JvmField val fragment: CreditCardRequestStep1Fragment,
)
