/*
 * Holds the step-zero credit card fragment and, on first access, reads its arguments bundle and
 * casts the result to TypeHolder.
 */
package app.provider.account

import app.type.TypeHolder
import p2.ViewUtils
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep0.view.CreditCardRequestStep0Fragment

class CreditCardRequestStep0Args(
    @JvmField val fragment: CreditCardRequestStep0Fragment
) {
    val args: TypeHolder by lazy {
        ViewUtils.readArgs(fragment.requireArguments()) as TypeHolder
    }
}
