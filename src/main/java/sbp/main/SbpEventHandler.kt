/*
 * Dispatches screen events. A confirm event starts the confirmation wizard through the launcher
 * that ConfirmationLauncher registered, and a close event finishes the host activity. Any other
 * event, including null, is ignored.
 */
package sbp.main

import android.content.Intent
import api.confirm.ConfirmationWizardFactory
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity

internal class SbpEventHandler(
    private val holder: ConfirmationLauncher
) : Function1<SbpEvent?, Unit> {

    override fun invoke(event: SbpEvent?) {
        when (event) {
            is ConfirmEvent -> {
                val uni = holder.launcher
                val cxt = holder.fragment.requireContext()
                val dependents = ConfirmationWizardFactory
                val stage = event.stage
                // The wizard receives the factory and the stage under the extras
                // "dependenciesProvider" and "initialStage".
                val intent = Intent(cxt, ConfirmationWizardActivity::class.java)
                    .putExtra("dependenciesProvider", dependents)
                    .putExtra("initialStage", stage)
                // Whatever result the wizard returns, ConfirmationLauncher's callback finishes
                // this activity.
                uni.launch(intent)
            }
            is CloseEvent -> {
                val activity = holder.fragment.getActivity()
                if (activity != null) activity.finish()
            }
            else -> {}
        }
    }
}
