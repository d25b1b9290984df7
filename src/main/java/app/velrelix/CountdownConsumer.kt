package app.velrelix

import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModelImpl
import ua.g_2

/**
 * Publishes the remaining countdown time for each elapsed-time tick.
 */
internal class CountdownConsumer<T>(
    private val viewModel: VelreLixViewModelImpl,
    private val totalMillis: Long,
) : g_2<T> {

    override fun accept(elapsedTime: T) {
        // Remaining = total - elapsed, e.g. 60000 - 15000 = 45000. This goes negative if ticks
        // pass the total.
        viewModel.countdownLiveData.value = totalMillis - (elapsedTime as Number).toLong()
    }
}
