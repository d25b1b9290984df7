/*
 * Passes remainingTime minus the emitted tick to blockSecondsLive.l; with remainingTime 300, tick
 * 20 gives 280.
 */
package biometrics.confirmation

import ru.raldeto.businessmobile.biometrics.impl.confirmation.view.BiometricsConfirmationViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

class SecondaryTimerUpdater<T>(
    private val viewModel: BiometricsConfirmationViewModelImpl,
    private val remainingTime: Long
) : Consumer<T> {
    override fun accept(value: T) {
        viewModel.blockSecondsLive.l(remainingTime - (value as Number).toLong())
    }
}
