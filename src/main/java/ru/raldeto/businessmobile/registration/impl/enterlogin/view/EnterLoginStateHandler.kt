/*
 * Turns each login-entry state into a UI action on its fragment. Idle and Loading do nothing here.
 * LoginAccepted navigates to the password screen with the login and the offer id received from the
 * previous screen. Error shows a dialog whose only button simply dismisses it.
 */
package ru.raldeto.businessmobile.registration.impl.enterlogin.view

import androidx.appcompat.app.AlertDialog
import com.idamobile.android.RaldeTo.R
import app.models.LoginSession
import androidx.navigation.fragment.NavHostFragment
import utils.ViewUtils

class EnterLoginStateHandler(private val fragment: RegistrationEnterLoginFragment) : (ViewState) -> Unit {

    override fun invoke(newState: ViewState) {
        when (newState) {
            is ViewState.Idle -> {
            }
            is ViewState.Loading -> {
            }
            is ViewState.LoginAccepted -> {
                val navController = NavHostFragment.findNavController(fragment)
                // args is assigned in the fragment's onCreate before this handler is registered,
                // so it is initialized by the time any state arrives.
                val offerId = fragment.args.offerId
                val bundle = ViewUtils.toBundle(LoginSession(newState.login, offerId))
                // Navigation exceptions are swallowed, so a failed navigate leaves the user on
                // this screen.
                try {
                    navController.navigate(
                        R.id.action_registrationEnterLoginFragment_to_registrationEnterPassFragment,
                        bundle,
                        null
                    )
                } catch (e: Exception) {
                    // Navigation failures are ignored
                }
            }
            is ViewState.Error -> {
                // An Error with a null message, such as after an unsuccessful response, shows the
                // generic operation_error text.
                val errorMessage = newState.message ?: fragment.getString(R.string.operation_error)
                val context = fragment.requireContext()
                AlertDialog.Builder(context, R.style.CustomDialogWithMinWidth)
                    .setTitle(fragment.getString(R.string.error_connect))
                    .setMessage(errorMessage)
                    .setPositiveButton(fragment.getString(android.R.string.ok), null)
                    .show()
            }
        }
    }
}
