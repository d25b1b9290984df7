/*
 * Handles a failed request by writing its result into the closing view model's LiveData and ending
 * the loading state.
 */
package app.account.closing

import app.message.ServiceError
import ru.raldeto.businessmobile.personal.account.details.impl.closing.view.BrivoVelViewModelImpl

class BrivoVelErrorHandler(
  val viewModel: BrivoVelViewModelImpl
) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    // A throwable that is not a ServiceError posts null here, so any earlier message is cleared.
    viewModel.errorMessage.setValue((throwable as? ServiceError)?.errorMessage)
    viewModel.loading.setValue(false)
  }
}
