/*
 * Wraps the step-2 credit card request fragment in a field that Java reads directly.
 */
package app.providers2

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2Fragment

class CreditCardStep2Host(
    @JvmField val fragment: CreditCardRequestStep2Fragment
)
