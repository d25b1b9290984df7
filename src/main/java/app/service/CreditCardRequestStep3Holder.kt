/*
 * Holds one CreditCardRequestStep3Fragment reference, exposed as fragment.
 */
package app.service

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view.CreditCardRequestStep3Fragment

class CreditCardRequestStep3Holder(val fragment: CreditCardRequestStep3Fragment)
