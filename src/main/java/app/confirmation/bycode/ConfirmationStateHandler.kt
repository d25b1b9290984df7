package app.confirmation.bycode

import app.confirm.model.ConfirmationRecord
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeFragment

class ConfirmationStateHandler(private val fragment: ConfirmationByCodeFragment) :
    Function1<ConfirmationRecord?, Unit> {
    /**
     * A null record is ignored. The branch follows the service type's position (its code less
     * one): documents signing, subscriptions, then payments (which service each position names is
     * a guess from the final screens each route opens).
     */
    override fun invoke(it: ConfirmationRecord?) {
        if (it != null) {
            when (fragment.signService.serviceType - 1) {
                0 -> {
                    // Code 2 is passed with the record to the matching dispatch.
                    fragment.navigateToSigningResult(2, it)
                }
                1, 2 -> {
                    fragment.navigateToSubscriptionResult(2, it)
                }
                3, 4, 5 -> {
                    fragment.navigateToTransactionResult(2, it)
                }
            }
        }
    }
}
