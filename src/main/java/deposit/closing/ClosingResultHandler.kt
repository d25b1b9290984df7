/*
 * Success callback for deposit closing. It publishes the confirmation stage to the view model's
 * relay and then hides the loading indicator.
 */
package deposit.closing

import ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view.DepositClosingViewModelImpl
import confirmation7.ConfirmationStage

internal class ClosingResultHandler(
    private val viewModel: DepositClosingViewModelImpl
) : (ConfirmationStage) -> Unit {

    override fun invoke(result: ConfirmationStage) {
        viewModel.messageRelay.value = result
        viewModel.loading.value = false
    }

}
