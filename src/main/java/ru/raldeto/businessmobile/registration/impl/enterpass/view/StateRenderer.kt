/*
 * Turns each ScreenState into a UI effect on the fragment: an error on the password layout,
 * navigation to the next screen, or an error dialog. It reads the fragment's binding, viewModel
 * and args, so it must only receive states after onCreate has assigned them.
 */
package ru.raldeto.businessmobile.registration.impl.enterpass.view

import androidx.appcompat.app.AlertDialog
import utils.ViewUtils as ArgsBundles
import com.idamobile.android.RaldeTo.R
import app.models.LoginCredentials
import androidx.navigation.fragment.NavHostFragment as NavigationLookup

class StateRenderer(private val fragment: RegistrationEnterPassFragment) : (ScreenState) -> Unit {

    override fun invoke(state: ScreenState) {
        when (state) {
            is ScreenState.FieldError -> {
                // Nothing is shown when the view is gone or the message is null or empty.
                fragment.binding?.passwordLayout?.let { layout ->
                    state.message?.takeIf { it.isNotEmpty() }?.let { message ->
                        layout.error = message
                        // Posting defers focus until the view has handled the error change.
                        layout.post { layout.requestFocus() }
                    }
                }
            }

            is ScreenState.Loading -> {
                // NOOP
            }

            is ScreenState.Idle -> {
                // NOOP
            }

            is ScreenState.NavigateNext -> {
                // When the flag is false, the screen stays where it is.
                if (state.navigate) {
                    // Takes the current typed password; if it is null, no navigation happens.
                    fragment.viewModel.password.value?.let { password ->
                        val router = NavigationLookup.findNavController(fragment)
                        val bundle = ArgsBundles.toBundle(LoginCredentials(
                                login = fragment.args.login,
                                password = password
                        ))
                        // NavController throws IllegalArgumentException when the action is unknown
                        // from the current destination, for example on a repeated NavigateNext;
                        // catching it keeps the screen alive.
                        try {
                            router.navigate(R.id.action_registrationEnterPassFragment_to_obbeRioFragment, bundle, null)
                        } catch (e: Exception) {
                            // Navigation failures are ignored
                        }
                    }
                }
            }

            is ScreenState.ServerError -> {
                // requireContext throws IllegalStateException if the fragment is detached when the
                // state arrives.
                fragment.requireContext()
                        .let {
                            AlertDialog.Builder(it, R.style.CustomDialogWithMinWidth)
                        }
                        .apply {
                            setTitle(fragment.getString(R.string.error_connect))
                        }
                        .apply {
                            val message = state.message ?: fragment.getString(R.string.err_server)
                            setMessage(message)
                        }
                        .apply {
                            // A null listener means OK only dismisses the dialog.
                            setPositiveButton(fragment.getString(android.R.string.ok), null)
                        }
                        .show()
            }
        }
    }
}
