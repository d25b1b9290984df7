/*
 * Turns each Command from the view model into a UI action on BiometricsDataFragment. Errors and
 * confirmations navigate to other destinations with a bundled argument, while validation errors
 * open an alert dialog. As a (Command) -> Unit, it can be passed directly as an observer callback.
 */
package ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view

import androidx.appcompat.app.AlertDialog
import com.idamobile.android.RaldeTo.R
import p2.ViewUtils
import androidx.navigation.fragment.NavHostFragment
// The "understood" button only dismisses: SimpleDialogClickListener kind 0 (a guess at the shared listener meant).
import app.confirmation.ui.SimpleDialogClickListener as DialogClickListener
import app.payment.args.FragmentResult
import app.payment.args.RequestId

internal class CommandHandler(private val fragment: BiometricsDataFragment) : (Command) -> Unit {

    override fun invoke(command: Command) {
        when (command) {
            is Command.ShowError -> {
                // A null message, such as one from a failure that is not a ServiceError, falls
                // back to the generic server error text.
                val message = command.message ?: fragment.getString(R.string.err_server)
                val navController = NavHostFragment.findNavController(fragment)
                val bundle = ViewUtils.toBundle(FragmentResult(2, message))
                try {
                    navController.navigate(R.id.biometricsFinaScreenFragment, bundle, null)
                } catch (e: Exception) {
                    // navigation failures are ignored
                }
            }
            is Command.ShowConfirmation -> {
                val navController = NavHostFragment.findNavController(fragment)
                // The request id is wrapped in RequestId and bundled as the argument for the
                // confirmation destination.
                val bundle = ViewUtils.toBundle(RequestId(command.requestId))
                try {
                    navController.navigate(R.id.biometricsConfirmationFragment, bundle, null)
                } catch (e: Exception) {
                    // navigation failures are ignored
                }
            }
            is Command.ShowErrorDialog -> {
                val dialog = AlertDialog.Builder(fragment.requireContext(), R.style.CustomDialogWithMinWidth)
                // Maps errorType 1 and 2, as sent by close, to their messages; any other value
                // throws, so a new type needs a branch here.
                dialog.setMessage(fragment.getString(when (command.errorType) {
                    1 -> R.string.biometrics_data_registration_date_error
                    2 -> R.string.biometrics_data_phone_number_error
                    else -> throw NoWhenBranchMatchedException()
                }))
                dialog.setPositiveButton(R.string.understood, DialogClickListener(0))
                dialog.show()
            }
        }
    }
}
