/*
 * Turns view model commands into UI actions on the limits form fragment. Error commands become
 * alert dialogs. A confirmation command launches the confirmation flow through the fragment's
 * result launcher, whose RESULT_OK callback then shows a dialog.
 */
package ru.raldeto.businessmobile.settings.limits.form.view

import com.idamobile.android.RaldeTo.R
import app.utils.toBundle
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity
import app.signing.SignData

class GallaLiaCommandHandler(private val fragment: GallaLiaSettingsFragment) :
    (GallaLiaCommand) -> Unit {

    override fun invoke(command: GallaLiaCommand) {
        when (command) {
            is GallaLiaCommand.ErrorMessageCommand -> {
                // Any errorType other than the two constants below is ignored without showing
                // anything.
                when (command.errorType) {
                    ERROR_SERVER -> {
                        fragment.showError(command.message ?: fragment.getString(R.string.err_server))
                    }
                    ERROR_LOCAL -> {
                        // For a local error the message is the formatted monthly remainder,
                        // inserted into the resource text.
                        fragment.showError(fragment.getString(
                            R.string.limits_settings_form_local_error_message,
                            command.message))
                    }
                }
            }

            is GallaLiaCommand.ConfirmationCommand -> {
                val cresId = command.data.createId
                val activity = fragment.requireContext()
                // The flow is started for a result so that intentLauncher in the fragment receives
                // its outcome.
                fragment.intentLauncher.launch(
                    NavHostActivity.Launcher.newIntent(
                        activity,
                        SignData(cresId, 5).toBundle(),
                        R.navigation.confirmation_navigation
                    )
                )
            }
        }
    }
}

// Error types carried by ErrorMessageCommand
internal const val ERROR_SERVER = 1
internal const val ERROR_LOCAL = 2
