/*
 * Reacts to one-off fragment commands. Only a BlockedEvent does anything: it opens a result screen
 * chosen by the sign service's type. Every other event is ignored.
 */
package app.confirmation.bycode

import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeFragment
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ViewEvent

class ConfirmationCommandHandler(private val fragment: ConfirmationByCodeFragment) :
    Function1<ViewEvent, Unit> {
    override fun invoke(it: ViewEvent) {
        when (it) {
            is ViewEvent.BlockedEvent -> {
                // Type less one picks the screen: type 1 opens the signing result, types 2–3 the
                // subscription result and types 4–6 the transaction result, each with status 1 and
                // no record. ConfirmationStateHandler passes status 2 with a record instead. Other
                // types do nothing.
                when (fragment.signService.serviceType - 1) {
                    0 -> {
                        fragment.navigateToSigningResult(1, null)
                    }
                    1, 2 -> {
                        fragment.navigateToSubscriptionResult(1, null)
                    }
                    3, 4, 5 -> {
                        fragment.navigateToTransactionResult(1, null)
                    }
                }
            }
            else -> {
            }
        }
    }
}
