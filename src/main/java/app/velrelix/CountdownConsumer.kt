/*
 * Sets the view model's countdown to the total minus each elapsed value: with 60000 total and
 * 15000 elapsed it posts 45000. The value must be a Number.
 */
package app.velrelix

import ru.raldeto.businessmobile.common.velrelix.viewmodel.VelreLixViewModelImpl
import io.reactivex.rxjava3.functions.Consumer

internal class CountdownConsumer<T : Any>(
    private val viewModel: VelreLixViewModelImpl,
    private val totalMillis: Long,
) : Consumer<T> {

    override fun accept(elapsedTime: T) {
        viewModel.countdownLiveData.value = totalMillis - (elapsedTime as Number).toLong()
    }
}
