package biometrics.confirmation

import ru.raldeto.businessmobile.biometrics.impl.confirmation.view.BiometricsConfirmationViewModelImpl
import ua.g_2

class SecondaryTimerUpdater<T>(
    private val viewModel: BiometricsConfirmationViewModelImpl,
    private val remainingTime: Long
) : g_2<T> {
    override fun accept(value: T) {
        // Publishes seconds left: with remainingTime 30 and value 10 this posts 20. Values past
        // remainingTime give negatives.
        viewModel.blockSecondsLive.l(remainingTime - (value as Number).toLong())
    }
}
