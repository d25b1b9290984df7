/*
 * Turns navigation events into screen launches. A ConfirmationStageEvent starts
 * ConfirmationWizardActivity through the registrar's pre-registered launcher, with the wizard
 * factory and the requested stage as extras. Any other event is ignored.
 */
package tormera

import android.content.Intent
import api.confirm.ConfirmationWizardFactory
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity

internal class ConfirmationLauncher(private val resultHolder: ConfirmationResultRegistrar) : (NavigationEvent) -> Unit {

    override fun invoke(t: NavigationEvent) {
        when (t) {
            is ConfirmationStageEvent -> {
                // The context comes from the registrar's fragment, so requireContext throws if the
                // fragment is not attached when the event arrives.
                resultHolder.confirmationLauncher.launch(
                    Intent(
                        resultHolder.fragment.requireContext(),
                        ConfirmationWizardActivity::class.java
                    )
                        .putExtra("dependenciesProvider", ConfirmationWizardFactory)
                        .putExtra("initialStage", t.stage)
                )
            }
            else -> {}
        }
    }
}
