/*
 * Carries out each TransferCommand against the transfer fragment. OpenAddCard, OpenSavedCards and
 * OpenConversion navigate through the fragment's NavController, GoBack goes through the host
 * activity, and OpenConfirmation starts the confirmation wizard activity through the given result
 * launcher. The card handler from OpenAddCard is not passed along the navigation; it is kept in a
 * shared ObjectRef, so every holder of that reference reads the latest handler.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import addcard.CardData
import app.cashback.deposit.TransferDirectionAdapter
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.idamobile.android.RaldeTo.R
import api.confirm.ConfirmationWizardFactory
import kotlin.jvm.internal.Ref.ObjectRef
import app.payment.model.PaymentInfo
import ru.raldeto.businessmobile.common.confirmation.impl.view.ConfirmationWizardActivity
import utils.ViewUtils
import androidx.navigation.fragment.NavHostFragment

class TransferCommandHandler(
    private val resultHandlerHolder: ObjectRef<((CardData) -> Unit)?>,
    private val fragment: TwoPartyTransferFragment,
    private val launcher: ActivityResultLauncher<Intent>
) : (TransferCommand) -> Unit {
    override fun invoke(cmd: TransferCommand) {
        when (cmd) {
            is TransferCommand.OpenAddCard -> {
                // The handler is stored before navigating. A later OpenAddCard overwrites it, so
                // only the most recent handler stays in the holder.
                resultHandlerHolder.element = cmd.resultHandler
                val navController = NavHostFragment.findNavController(fragment)
                // The operation type is wrapped in a TransferDirectionAdapter and turned into the
                // destination's argument Bundle.
                navController.navigate(
                    R.id.action_twoPartyTransfer_to_addCardDialog,
                    ViewUtils.toBundle(TransferDirectionAdapter(cmd.params)),
                    null
                )
            }
            TransferCommand.OpenSavedCards -> {
                val navController = NavHostFragment.findNavController(fragment)
                navController.navigate(R.id.action_twoPartyTransfer_to_savedCards, null, null)
            }
            TransferCommand.GoBack -> {
                // If the fragment is no longer attached, getActivity() is null and the command
                // does nothing.
                fragment.getActivity()?.onBackPressed()
            }
            is TransferCommand.OpenConfirmation -> {
                val context = fragment.requireContext()
                // The wizard's start stage and its dependency provider travel as intent extras
                // under fixed string keys, which the activity has to read under the same names.
                val intent = Intent(context, ConfirmationWizardActivity::class.java)
                    .putExtra("dependenciesProvider", ConfirmationWizardFactory)
                    .putExtra("initialStage", cmd.stage)
                launcher.launch(intent)
            }
            is TransferCommand.OpenConversion -> {
                val navController = NavHostFragment.findNavController(fragment)
                // The two account strings and the amount are packed into a PaymentInfo and passed
                // to the conversion screen as its argument Bundle.
                navController.navigate(
                    R.id.action_twoPartyTransfer_to_conversion,
                    ViewUtils.toBundle(PaymentInfo(cmd.debitAccount, cmd.creditAccount, cmd.amount)),
                    null
                )
            }
        }
    }
}
