/*
 * Maps each view event to a fragment action: a navigate event starts verification, and a close
 * event pops the fragment's navigation back stack, ignoring any exception the pop throws.
 */
package biometrics

import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckFragment
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.ViewEvent
import androidx.navigation.fragment.NavHostFragment

class BiometricsCheckCommandHandler(
    private val fragment: BiometricsCheckFragment,
) : (ViewEvent) -> Unit {
    override fun invoke(command: ViewEvent) {
        when (command) {
            is ViewEvent.NavigateToDataEvent -> fragment.startVerification()
            is ViewEvent.CloseEvent -> {
                // The controller is looked up from the fragment's navigation host before the
                // guarded pop.
                val navController = NavHostFragment.findNavController(fragment)
                try {
                    navController.popBackStack()
                } catch (e: Exception) {
                    // closing the screen is best effort
                }
            }
        }
    }
}
