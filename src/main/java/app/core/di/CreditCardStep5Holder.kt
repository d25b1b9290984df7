/*
 * Wraps one step 5 credit card request fragment for passing as an object.
 */
package app.core.di

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5Fragment

internal class CreditCardStep5Holder(
    val fragment: CreditCardRequestStep5Fragment,
)
