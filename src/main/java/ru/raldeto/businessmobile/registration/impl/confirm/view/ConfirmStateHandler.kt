/*
 * Turns each confirmation-screen state into a UI action on the fragment. Idle and Loading do
 * nothing here. Success navigates to the login-entry screen with the registration id, and Error
 * shows a modal dialog. The fragment passes an instance to observeNonNull together with the view
 * model's state, so the handler runs for each value emitted while that observation is active.
 */
package ru.raldeto.businessmobile.registration.impl.confirm.view

import androidx.appcompat.app.AlertDialog
import com.idamobile.android.RaldeTo.R
import biometrics.BankOfficeSelectListener
import app.creditinfo.ui.DialogCancelListener
import app.models.OfferIdHolder
import androidx.navigation.fragment.NavHostFragment
import utils.ViewUtils

class ConfirmStateHandler(private val fragment: RegistrationConfirmFragment) : (ViewState) -> Unit {

    override fun invoke(newState: ViewState) {
        when (newState) {
            is ViewState.Idle -> {
            }
            is ViewState.Loading -> {
            }
            is ViewState.Success -> {
                val navController = NavHostFragment.findNavController(fragment)
                // The id is wrapped in OfferIdHolder because the login screen's onCreate reads its
                // arguments bundle back and casts it to OfferIdHolder, so both sides must use that
                // type.
                val bundle = ViewUtils.toBundle(OfferIdHolder(newState.registrationId))
                // Any exception from navigate is swallowed, for example when the current
                // destination has no such action, so a failed navigation leaves the user on this
                // screen instead of crashing.
                try {
                    navController.navigate(
                        R.id.action_registrationConfirmFragment_to_registrationEnterLoginFragment,
                        bundle,
                        null
                    )
                } catch (e: Exception) {
                    // Navigation failures are ignored
                }
            }
            is ViewState.Error -> {
                // A state carrying a null message, such as a non-ServiceError failure, falls back
                // to the generic operation_error text.
                val errorMessage = newState.message ?: fragment.getString(R.string.operation_error)
                val context = fragment.requireContext()
                AlertDialog.Builder(context, R.style.CustomDialogWithMinWidth)
                    .setTitle(fragment.getString(R.string.error_connect))
                    .setMessage(errorMessage)
                    .setPositiveButton(fragment.getString(android.R.string.ok), BankOfficeSelectListener(fragment, 4))
                    .setOnCancelListener(DialogCancelListener(1, fragment))
                    .show()
            }
        }
    }
}
