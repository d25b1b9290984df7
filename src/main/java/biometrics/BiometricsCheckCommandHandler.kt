package biometrics

import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.BiometricsCheckFragment
import ru.raldeto.businessmobile.biometrics.impl.biometricscheck.view.ViewEvent
import barcode.internal.yf_2

class BiometricsCheckCommandHandler(
    private val fragment: BiometricsCheckFragment,
) : (ViewEvent) -> Unit {
    /**
     * The when covers only these two events; any other ViewEvent subtype is ignored.
     */
    override fun invoke(command: ViewEvent) {
        when (command) {
            is ViewEvent.NavigateToDataEvent -> fragment.startVerification()
            is ViewEvent.CloseEvent -> {
                val navController = yf_2.l(fragment)
                // Any exception from the close call is swallowed, so a failed close leaves the
                // screen open without crashing.
                try {
                    navController.k()
                } catch (e: Exception) {
                    // closing the screen is best effort
                }
            }
        }
    }
}
