/*
 * Turns an OpenConfirmation event into a launch of ConfirmationWizardActivity through the given
 * result launcher. The intent carries ConfirmationWizardFactory as the dependenciesProvider extra
 * and the event's stage as the initialStage extra. It ignores any other event type.
 */
package ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import api.confirm.ConfirmationWizardFactory
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity

internal class LaunchConfirmationHandler(
    private val launcher: ActivityResultLauncher<Intent>,
    private val fragment: Fragment,
) : (ConditionDetailsEvent) -> Unit {
    override fun invoke(it: ConditionDetailsEvent) {
        if (it is ConditionDetailsEvent.OpenConfirmation) {
            launcher.launch(
                Intent(
                    fragment.requireContext(),
                    ConfirmationWizardActivity::class.java,
                )
                    .putExtra(
                        "dependenciesProvider",
                        ConfirmationWizardFactory,
                    )
                    .putExtra("initialStage", it.stage),
            )
        }
    }
}
