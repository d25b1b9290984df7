package confirmation.view

import ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view.ConfirmationByExplicitAcceptFragment
import ru.raldeto.businessmobile.confirmation.impl.byexplicitaccept.view.ViewEvent

class ConfirmationCommandHandler(
    private val fragment: ConfirmationByExplicitAcceptFragment
) : (ViewEvent) -> Unit {

    override fun invoke(command: ViewEvent) {
        // Every event other than Dismiss is ignored.
        if (command !is ViewEvent.Dismiss) return
        // Navigation depends on the position of the mode passed in the arguments
        when (fragment.args.mode.ordinal) {
            // Ordinals 1 and 2 share one destination; any other ordinal except 4 does nothing, so
            // reordering the mode enum changes where the user lands.
            1, 2 ->
                fragment.navigateToCtobSubscription(1, null)
            4 ->
                fragment.navigateToSimpleResult(1, null)
        }
    }
}
