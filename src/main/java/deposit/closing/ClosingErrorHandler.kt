/*
 * Error callback for deposit closing. It posts the service error's message, or null for any other
 * throwable, and then hides the loading indicator.
 */
package deposit.closing

import app.message.ServiceError
import ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view.DepositClosingViewModelImpl

internal class ClosingErrorHandler(
    private val viewModel: DepositClosingViewModelImpl
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        val serviceError = e as? ServiceError
        viewModel.errorMessage.value = serviceError?.errorMessage
        viewModel.loading.value = false
    }

}
