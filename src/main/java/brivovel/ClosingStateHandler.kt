/*
 * Success callback for closing: posts the stage to navigationEvents and clears closingLoading.
 * setValue requires the main thread.
 */
package brivovel

import confirmation7.ConfirmationStage
import ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelViewModelImpl

internal class ClosingStateHandler(private val viewModel: BrivoVelViewModelImpl) :
  (ConfirmationStage) -> Unit {
  override fun invoke(state: ConfirmationStage) {
    viewModel.navigationEvents.value = state
    viewModel.closingLoading.value = false
  }
}
