/*
 * Turns view commands into navigation: a null command does nothing, and ShowResultCommand opens
 * the final biometrics screen with the result type packed into a FragmentResult bundle.
 */
package ru.raldeto.businessmobile.biometrics.impl.confirmation.view

import androidx.navigation.fragment.findNavController
import app.payment.args.FragmentResult
import com.idamobile.android.RaldeTo.R
import app.utils.toBundle

internal class FragmentCommandHandler(
    private val fragment: BiometricsConfirmationFragment
) : (ViewCommand?) -> Unit {
    override fun invoke(command: ViewCommand?) {
        when (command) {
            null -> {}
            is ViewCommand.ShowResultCommand -> {
                val navController = fragment.findNavController()
                val bundle = FragmentResult(command.resultType, null).toBundle()
                // Any exception thrown by navigate is caught and dropped, so this handler never
                // throws to its caller.
                try {
                    navController.navigate(R.id.biometricsFinaScreenFragment, bundle, null)
                } catch (e: Exception) {
                }
            }
        }
    }
}
