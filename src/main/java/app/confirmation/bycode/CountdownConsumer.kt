/*
 * Turns each elapsed count from an Rx stream into the seconds left and writes that to the view
 * model's totalSeconds.
 */
package app.confirmation.bycode

import io.reactivex.rxjava3.functions.Consumer
import ru.raldeto.businessmobile.confirmation.impl.bycode.view.ConfirmationByCodeViewModelImpl

class CountdownConsumer<T : Number>(
    private val viewModel: ConfirmationByCodeViewModelImpl,
    private val totalTime: Long
) : Consumer<T> {
    override fun accept(t: T) {
        // For example, totalTime 60 and tick 15 give 45; a tick past totalTime gives a negative
        // value.
        val value = totalTime - t.toLong()
        viewModel.totalSeconds.value = value
    }
}
