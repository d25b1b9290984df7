/*
 * Passes remainingTime minus the emitted tick to resendSecondsLive.l; with remainingTime 60, tick
 * 15 gives 45.
 */
package biometrics.confirmation

import ru.raldeto.businessmobile.biometrics.impl.confirmation.view.BiometricsConfirmationViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

class PrimaryTimerUpdater<T>(
    private val viewModel: BiometricsConfirmationViewModelImpl,
    private val remainingTime: Long
) : Consumer<T> {
    override fun accept(value: T) {
        viewModel.resendSecondsLive.l(remainingTime - (value as Number).toLong())
    }
}
