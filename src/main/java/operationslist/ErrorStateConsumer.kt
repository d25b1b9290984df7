/*
 * Turns a loading failure into an error effect on the view model's commands. A ServiceError keeps
 * its server message, and any other Throwable becomes an unexpected error with no message.
 */
package operationslist

import app.message.ServiceError
import io.reactivex.rxjava3.functions.Consumer
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListEffect as ErrorState
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationListViewModelImpl

class ErrorStateConsumer(val viewModel: OperationListViewModelImpl) : Consumer<Throwable> {

    override fun accept(exception: Throwable) {
        // The check is by type, so any subtype of ServiceError is also reported as a backend
        // error.
        val errorState = when (exception) {
            is ServiceError -> ErrorState.Shown(
                reason = ErrorState.Shown.Reason.BACKEND,
                message = exception.errorMessage,
            )
            else -> ErrorState.Shown(
                reason = ErrorState.Shown.Reason.UNEXPECTED,
                message = null,
            )
        }
        viewModel.commands.value = errorState
    }
}
