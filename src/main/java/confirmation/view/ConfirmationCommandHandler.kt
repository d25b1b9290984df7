package confirmation.view

import ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view.ConfirmationByExplicitAcceptFragment
import ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view.ViewEvent

class ConfirmationCommandHandler(
    private val fragment: ConfirmationByExplicitAcceptFragment
) : (ViewEvent) -> Unit {

    override fun invoke(command: ViewEvent) {
        // Every event other than Dismiss is ignored.
        if (command !is ViewEvent.Dismiss) return
        // Navigation depends on the position of the service type passed in the arguments (the
        // type's value less one, as the fragment numbers them)
        when (fragment.args.serviceType - 1) {
            // Positions 1 and 2 share one destination; any other position except 4 does nothing.
            1, 2 ->
                ConfirmationByExplicitAcceptFragment.navigateToCtobSubscription(fragment, 1, null)
            4 ->
                ConfirmationByExplicitAcceptFragment.navigateToSimpleResult(fragment, 1, null)
        }
    }
}
