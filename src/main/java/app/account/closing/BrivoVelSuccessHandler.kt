/*
 * Handles a successful closing request: it publishes the returned confirmation stage to the view
 * model, then clears the loading flag.
 */
package app.account.closing

import confirmation7.ConfirmationStage
import ru.raldeto.businessmobile.personal.account.details.impl.closing.view.BrivoVelViewModelImpl

class BrivoVelSuccessHandler(
  val viewModel: BrivoVelViewModelImpl
) : (ConfirmationStage) -> Unit {
  override fun invoke(it: ConfirmationStage) {
    viewModel.closingState.setValue(it)
    viewModel.loading.setValue(false)
  }

}
