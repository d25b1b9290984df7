/*
 * Carries out card order commands against the fragment held by the binder. ShowFormCommand adds a
 * new CardOrderFormFragment, whose arguments carry the shared DependenciesFactory, into the
 * container. ConfirmationStageCommand starts the confirmation wizard activity through the
 * fragment's confirmActivityResult launcher, with the stage and the wizard factory as extras.
 */
package cardorder.form

import android.content.Intent
import api.confirm.ConfirmationWizardFactory
import app.cardorder.ui.CardOrderFormAction
import app.utils.toBundle
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import ru.raldeto.businessmobile.newcard.impl.cardorderform.view.CardOrderFormFragment

internal class CommandHandler(
    private val owner: CardOrderActivityResultBinder
) : Function1<Command, Unit> {

    override fun invoke(command: Command) {
        when (command) {
            is ShowFormCommand -> {
                CardOrderFormFragment().apply {
                    arguments = CardOrderFormAction(DependenciesFactory.FACTORY).toBundle()
                }.let { fragment ->
                    owner.fragment.childFragmentManager.run {
                        // The form is added only while the child fragment manager holds no
                        // fragments, so repeated show commands do not stack duplicate forms.
                        if (fragments.isEmpty()) {
                            run {
                                // commitAllowingStateLoss lets the commit go through even after
                                // state is saved, at the cost of the change not being restored.
                                beginTransaction()
                                    .add(R.id.container, fragment, null)
                                    .commitAllowingStateLoss()
                            }
                        }
                    }
                }
            }
            is ConfirmationStageCommand -> {
                Intent(owner.fragment.requireContext(), ConfirmationWizardActivity::class.java)
                    .putExtra("dependenciesProvider", ConfirmationWizardFactory)
                    .putExtra("initialStage", command.confirmationStage)
                    .also {
                        owner.fragment.confirmActivityResult.launch(it)
                    }
            }
        }
    }
}
