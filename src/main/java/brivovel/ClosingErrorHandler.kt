/*
 * Failure callback for closing: sets errorMessage to the ServiceError's text, or null for other
 * throwables, and clears closingLoading. setValue requires the main thread.
 */
package brivovel

import app.message.ServiceError
import ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelViewModelImpl

internal class ClosingErrorHandler(
  private val viewModel: BrivoVelViewModelImpl
) : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    viewModel.errorMessage.value = (e as? ServiceError)?.errorMessage
    viewModel.closingLoading.value = false
  }
}
