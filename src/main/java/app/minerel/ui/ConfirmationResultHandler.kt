/*
 * For a ConfirmationStageEvent, builds an intent for ConfirmationWizardActivity that carries the
 * wizard factory and the event's stage. It starts that intent through the launcher, whose callback
 * runs when the wizard returns. Null and every other event are ignored.
 */
package app.minerel.ui

import android.content.Intent
import api.confirm.ConfirmationWizardFactory
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity

class ConfirmationResultHandler(
    private val context: MinerelActivityLauncher
) : Function1<ActionEvent?, Unit> {

    override fun invoke(result: ActionEvent?) {
        when(result) {
            is ConfirmationStageEvent -> context.fragment.requireContext()
                .let { safeContext ->
                    val intent = Intent(safeContext, ConfirmationWizardActivity::class.java)
                        .putExtra("dependenciesProvider", ConfirmationWizardFactory)
                        .putExtra("initialStage", result.stage)
                    context.launcher.launch(intent)
                }
        }
    }
}
