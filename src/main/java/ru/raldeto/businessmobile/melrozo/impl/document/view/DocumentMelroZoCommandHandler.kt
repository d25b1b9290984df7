/*
 * Turns signing events from the document screen into navigation. A start event opens the
 * confirmation navigation graph in a NavHostActivity carrying the sign id, and its result comes
 * back through the fragment's activityResultLauncher.
 */
package ru.raldeto.businessmobile.melrozo.impl.document.view

import androidx.navigation.fragment.findNavController
import app.utils.toBundle
import app.signing.SignData
import com.idamobile.android.RaldeTo.R
import ru.raldeto.businessmobile.common.utils.activity.NavHostActivity

internal class DocumentMelroZoCommandHandler(private val fragment: DocumentMelroZoFragment) :
    (SigningEvent) -> Unit {

    override fun invoke(command: SigningEvent) {
        when (command) {
            is SigningEvent.StartSigningEvent -> {
                val context = fragment.requireContext()
                val intent = NavHostActivity.Launcher.newIntent(
                    context,
                    SignData(command.signId, 1).toBundle(),
                    R.navigation.confirmation_navigation
                )
                fragment.activityResultLauncher.launch(intent)
            }

            is SigningEvent.RetryEvent -> {
                // A retry event leaves this screen instead of reloading it.
                fragment.findNavController().navigateUp()
            }
        }
    }
}
