/*
 * A callable meant to observe ConfirmationStageHolder values. For each one it opens
 * ConfirmationWizardActivity through the fragment's resultLauncher, passing the wizard factory and
 * the stage as intent extras. The fragment must be attached when this runs, because requireContext
 * throws otherwise.
 */
package app.cashback

import android.content.Intent
import api.confirm.ConfirmationWizardFactory
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutFragment

class ConfirmationLauncher(
    private val fragment: CardCashbackOutFragment
) : (ConfirmationStageHolder?) -> Unit {

    override fun invoke(stageHolder: ConfirmationStageHolder?) {
        // A null holder launches nothing, so an empty or cleared value never opens the wizard.
        stageHolder ?: return
        fragment.resultLauncher.launch(
            Intent(fragment.requireContext(), ConfirmationWizardActivity::class.java)
                .putExtra("dependenciesProvider", ConfirmationWizardFactory)
                .putExtra("initialStage", stageHolder.stage)
        )
    }
}
